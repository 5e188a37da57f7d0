/*
 * Shows the account balance and converts it into a currency the user picks. onCreate fills the
 * currency spinner from a resource array, wires the order button to a web page, and starts a
 * worker thread that fetches the currency table and then, on the UI thread, selects the first
 * spinner item. onResume fetches the balance on another worker thread and posts it to
 * updateBalance. onItemSelected reads the chosen code, looks up its rate in the table, swaps the
 * flag image and rewrites the balance. The fields currencies, balance and exchange_rate are
 * written by worker threads and read on the UI thread.
 */
package com.sytanex.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import com.sytanex.R;
import com.sytanex.utils.LLog;
import com.sytanex.zapi.Zapi;

import java.util.regex.Pattern;

public class Myaccount extends Activity implements AdapterView.OnItemSelectedListener{

	private static final String LOGTAG = "MyAccount";
	private String balance;
	private Zapi zapi = new Zapi(this);
	/**
	 * Stays null until the background fetch returns, and onItemSelected does nothing while it is
	 * null.
	 */
	private String currencies = null;
	private String currency = "USD";
	/**
	 * Starts at 1 and keeps the last matched rate when no table entry matches a newly chosen code.
	 */
	private float exchange_rate = 1;
	Spinner spinner;
	private Context context = this;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.myaccount);

	    spinner = (Spinner) findViewById(R.id.choose_cur);
	    ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(
	            this, R.array.currencies, android.R.layout.simple_spinner_item);
	    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
	    spinner.setAdapter(adapter);
	    spinner.setOnItemSelectedListener(this);
	    Button order = (Button)findViewById(R.id.order);
		 order.setOnClickListener(new View.OnClickListener() {
		     @Override
		     public void onClick(View v) {
		    	 // Uri.encode escapes the username, so spaces or & in it cannot break the query
		    	 // string.
		    	 String orderURL = "http://www.voicebox.example/order.rhtml?u=" + Uri.encode(zapi.getusername()); 
		    		Intent intent = new Intent(Intent.ACTION_VIEW);
					intent.setData(Uri.parse(orderURL));
					startActivity(intent);
					
		         }
		     });
		final Handler myHandler = new Handler();
		new Thread(new Runnable() {
			public void run()
		       {
				currencies = Zapi.getcurrencies("CountryList");
				
				myHandler.post(new Runnable()
				{
					public void run()
					{
						// Runs only after currencies has been assigned, so it re-selects the first
						// item once the table is available.
						spinner.setSelection(0);
					}
				});
			}
		}).start();
		
		
	}
	
	void update_currencies() {
		
	}

	@Override
	protected void onResume() {
		super.onResume();
		LLog.d(LOGTAG, "onResume()");
		
		final Handler myHandler = new Handler();
		new Thread(new Runnable() {
			public void run()
		       {
				balance = Zapi.getbalance(LOGTAG,zapi.getusername(),context);
				
				myHandler.post(new Runnable()
				{
					public void run()
					{
						updateBalance(balance);
					}
				});
			}
		}).start();
	}
	
	void updateBalance(String balance2) {
		EditText pig = (EditText)findViewById(R.id.pig);
		// Shows the raw server value as USD, before any exchange rate is applied.
		pig.setText("$" + balance2 + " USD");
	}

	@Override
	protected void onPause() {
		super.onPause();
		LLog.d(LOGTAG, "onPause()");
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int pos,
			long id) {
		// get new currency
		if (currencies != null) {
			if (currencies == "KO") {
				LLog.e(LOGTAG,"can't read currencies");
			} else {
				String newcurrency = parent.getItemAtPosition(pos).toString(); 
				int a = newcurrency.indexOf("(");
				// Takes the three characters after the first "(", so "Euro (eur)" gives "EUR"; a
				// label without "(" yields its first three characters.
				currency = newcurrency.substring(a+1, a+4).toUpperCase();
				LLog.d(LOGTAG,"new currency: " + currency + " to look for in " + currencies);
				
				// The table is colon-separated entries that start with a three-letter code, and
				// each entry holds slash-separated fields; for "EUR/x/0.92" the rate is field 2,
				// 0.92.
				String[] x = Pattern.compile(":").split(currencies);
				for (int i=0;i<x.length;i++) {
					String line = x[i];
					if (line.substring(0,3).equals(currency)) {
						LLog.d(LOGTAG,"selected rate " + line);
						String[] linesplit = Pattern.compile("/").split(line);
						exchange_rate = Float.parseFloat(linesplit[2]);
					}
				}
				LLog.d(LOGTAG,currency);
				LLog.d(LOGTAG,Float.toString(exchange_rate));
				ImageView img_currency = (ImageView)findViewById(R.id.flag_currency);
				// Resolves the flag drawable by name, ic_currency_ plus the lowercase code.
				img_currency.setImageResource(getResources().getIdentifier("ic_currency_" + currency.toLowerCase(), "drawable", "com.sytanex"));
				//change balance according to the exchange rate
				EditText piggy_balance = (EditText)findViewById(R.id.pig);
				try {
					// With balance "10" and rate 0.92 this shows "9.20" then "EUR"; a null or
					// non-numeric balance throws, and the field is left unchanged.
					piggy_balance.setText(String.format("%.2f",Float.valueOf(balance) * exchange_rate) + "\n" + currency);
				} catch (Exception e) {
					LLog.e(LOGTAG, "can't format balance");
					return;
				}
			}
		}
	}

	@Override
	public void onNothingSelected(AdapterView<?> arg0) {
		
	}

    /**
     * The cast needs this activity to be hosted inside a SipHome parent.
     */
    @Override
  	public boolean onKeyDown(int keyCode, KeyEvent event) {
  		// Back key switches to the first tab instead of leaving
  		if (keyCode == KeyEvent.KEYCODE_BACK) {
  			((SipHome) this.getParent()).chtab(0);
  			return true;
  		}
  		return super.onKeyDown(keyCode, event);
  	}
}
