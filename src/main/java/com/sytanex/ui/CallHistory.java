package com.sytanex.ui;

import android.app.ListActivity;
import android.content.Context;
import android.os.Handler;
import android.view.KeyEvent;

import com.sytanex.R;
import com.sytanex.zapi.Zapi;

import java.util.ArrayList;

public class CallHistory extends ListActivity {
	Context context= this;
	CallList adapter;

	private Zapi zapi = new Zapi(this);

	@Override
	public void onResume() {
		super.onResume();	

		ArrayList<String> list_whe = new ArrayList<String>();
		ArrayList<String> list_dst = new ArrayList<String>();
		ArrayList<String> list_dur = new ArrayList<String>();
		ArrayList<String> list_cos = new ArrayList<String>();

		final String user = zapi.getusername();		
		// getcallhistory asks the server, so it runs off the UI thread; the list is built on the
		// UI thread once the reply is in.
		final Handler myHandler = new Handler();
		new Thread(new Runnable() {
			public void run() {
				final String history = Zapi.getcallhistory("CallHistory",user);
				myHandler.post(new Runnable() {
					public void run() {
						// A history without any "/" counts as empty. One placeholder row is built with a
						// blank whe, duration and cost, and CallList hides that row's icons because whe
						// is blank.
						if(!history.contains("/")) {
							list_dst.add(getResources().getString(R.string.nocallhistory)); 
							list_whe.add(""); 
							list_dur.add(""); 
							list_cos.add(""); 
						} else {		
							String[] calls = history.substring(3).split("/");	// skip the 3-character header
							for (int i=0; i < calls.length; i++) {
								// Each call is a ";"-separated record. Fields 2 to 5 fill dst, whe, dur and
								// cos, and fields 0 and 1 are not read. A record with fewer than six fields
								// throws.
								String[] items = calls[i].split(";");
								list_dst.add(items[2]); 
								list_whe.add(items[3]); 
								list_dur.add(items[4]); 
								list_cos.add(items[5]); 
							}
						}

						String[] dst = new String[list_dst.size()];
						list_dst.toArray(dst);	
						String[] whe = new String[list_whe.size()];
						list_whe.toArray(whe);	
						String[] dur = new String[list_dur.size()];
						list_dur.toArray(dur);	
						String[] cos = new String[list_cos.size()];
						list_cos.toArray(cos);	

						adapter = new CallList(CallHistory.this,dst,whe,dur,cos);
						setListAdapter(adapter);
					}
				});
			}
		}).start();
	}

	@Override
	public boolean onKeyDown(int keycode, KeyEvent e) {
		switch(keycode) {
		case KeyEvent.KEYCODE_BACK:
			// Back does not close the screen; it switches the parent SipHome to tab 0. Other
			// keys keep their default handling.
			SipHome ParentActivity = (SipHome) getParent();
			ParentActivity.chtab(0);
			return true;
		}
		return super.onKeyDown(keycode, e);
	}		

}
