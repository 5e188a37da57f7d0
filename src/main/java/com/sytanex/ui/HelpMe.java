/*
 * Shows a dialog asking the user for help, with a yes and a no button. Yes reports the answer
 * through Zapi.pleasehelp, closes the dialog and opens the store listing for this app's package.
 * No reports the refusal and closes the dialog. The username given to the constructor is sent with
 * each report, and the context supplies resources and the package name and starts the store
 * activity.
 */
package com.sytanex.ui;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.sytanex.R;
import com.sytanex.utils.LLog;
import com.sytanex.zapi.Zapi;

public class HelpMe extends Dialog {

    private String LOGTAG = "HelpMe";
    private String username;
    private Context context;
    
    EditText etName;

    public interface ReadyListener {
        public abstract void ready(String doedit);
    }

    public HelpMe(Context _context, String _username) {
        super(_context);
        context = _context;
        username = _username;
    }

        @Override
        public void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                setContentView(R.layout.pleasehelp);
                setTitle(context.getResources().getText(R.string.canyouhelpme));

                Button buttonOK = (Button) findViewById(R.id.helpyes);
                buttonOK.setOnClickListener(new OKListener());

                Button buttonKO = (Button) findViewById(R.id.helpno);
                buttonKO.setOnClickListener(new KOListener());
        }
        
    private class OKListener implements android.view.View.OnClickListener {
    	public void onClick(View v) {    		
    		PackageManager manager = context.getPackageManager();
    		String name = "";
    		try {
    			// Asks the package manager about this app's own package; if it is not found, the
    			// error is printed and name keeps its initial value.
    			name = manager.getPackageInfo(context.getPackageName(), 0).packageName;
    		} catch (PackageManager.NameNotFoundException e) {
    			e.printStackTrace();
    		}
    		// The dialog is closed before the report is sent and the store link is opened, so it
    		// is gone by the time the store screen appears.
    		dismiss();
    		Zapi.pleasehelp(LOGTAG, username, true, context);
    		// The market: scheme opens the app's store listing, when an installed app handles
    		// that link.
    		String urlString= "market://details?id=" + name;
    		Intent intent= new Intent();
    		intent.setAction(Intent.ACTION_VIEW);
    		intent.setData(Uri.parse(urlString));
    		try {
    			context.startActivity(intent);    
    		} catch (ActivityNotFoundException e) {
    			LLog.e(LOGTAG, "no app opens the store link");
    		}
    	}
    }

    private class KOListener implements android.view.View.OnClickListener {
    	public void onClick(View v) {
    		// The refusal is reported before the dialog closes.
    		Zapi.pleasehelp(LOGTAG, username, false, context);
    		dismiss();
    	}
    }

}
