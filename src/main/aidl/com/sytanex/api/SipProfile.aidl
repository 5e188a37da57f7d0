package com.sytanex.api;

parcelable SipProfile;
