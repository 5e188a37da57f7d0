package com.sytanex.widgets;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.RemoteException;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

import com.sytanex.R;
import com.sytanex.api.ISipService;
import com.sytanex.api.SipProfile;
import com.sytanex.utils.CallHandler;
import com.sytanex.utils.LLog;

import java.util.ArrayList;
import java.util.List;

/**
 * A button naming the account calls go out on; a tap lists the accounts to choose from.
 */
public class AccountChooserButton extends Button implements View.OnClickListener {

	private static final String THIS_FILE = "AccountChooserButton";
	private ISipService service;
	private boolean showExternals = false;
	private List<SipProfile> accounts = new ArrayList<SipProfile>();
	private SipProfile selected;

	public AccountChooserButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOnClickListener(this);
		setAccount(null);
	}

	public void updateService(ISipService service) {
		this.service = service;
	}

	public void setShowExternals(boolean show) {
		showExternals = show;
	}

	public void updateRegistration(boolean canChangeIfValid) {
		accounts = loadAccounts(getContext(), service, showExternals);
		setAccount(choose(accounts, selected, canChangeIfValid));
	}

	// null when none
	public SipProfile getSelectedAccount() {
		return selected;
	}

	private void setAccount(SipProfile account) {
		selected = account;
		setText(account == null ? getContext().getString(R.string.no_account) : account.display_name);
	}

	@Override
	public void onClick(View v) {
		new AlertDialog.Builder(getContext()).setItems(names(accounts), new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				setAccount(accounts.get(which));
			}
		}).show();
	}

	/**
	 * The accounts that both account widgets list: the SIP service's, then, with externals, the
	 * phone's own telephony.
	 */
	static List<SipProfile> loadAccounts(Context context, ISipService service, boolean showExternals) {
		List<SipProfile> list = new ArrayList<SipProfile>();
		if (service != null) {
			try {
				list.addAll(service.getAccounts());
			} catch (RemoteException e) {
				LLog.e(THIS_FILE, "Can't get accounts", e);
			}
		}
		if (showExternals) {
			list.add(new SipProfile(CallHandler.getAccountIdForCallHandler(context, CallHandler.TELEPHONY),
					context.getString(R.string.gsm)));
		}
		return list;
	}

	// what both widgets show of each account
	static String[] names(List<SipProfile> list) {
		String[] names = new String[list.size()];
		for (int i = 0; i < names.length; i++) {
			names[i] = list.get(i).display_name;
		}
		return names;
	}

	/**
	 * The account to show after a reload: the current one while it is listed, unless none is, or
	 * canChangeIfValid lets the first registered account take its place.
	 */
	static SipProfile choose(List<SipProfile> list, SipProfile current, boolean canChangeIfValid) {
		SipProfile kept = null;
		for (SipProfile acc : list) {
			if (current != null && acc.id == current.id) {
				kept = acc;
			}
		}
		if (kept == null || canChangeIfValid) {
			for (SipProfile acc : list) {
				if (acc.registered) {
					return acc;
				}
			}
		}
		return kept;
	}
}
