/*
 * Shows the call rates for one country, read from the private file "rates" and converted into a
 * currency picked from a spinner. The country's iso code and name, and the currencies string, come
 * from the starting intent's extras. bindView fills in the name, flag, currency icon and rate text
 * from the current currency and exchange_rate. onItemSelected parses the chosen currency's rate
 * out of the currencies string, stores both fields and calls bindView again to redraw the rates.
 */
package com.sytanex.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.sytanex.R;
import com.sytanex.utils.LLog;
import com.sytanex.utils.PreferencesWrapper;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.regex.Pattern;

public class Country extends Activity implements View.OnClickListener, AdapterView.OnItemSelectedListener {
	
	private String LOGTAG = "Country";
    private PreferencesWrapper prefsWrapper;
    /**
     * Until a currency is picked, rates are shown in USD at a rate of 1, so they are not
     * converted.
     */
    private String currency = "USD";
    /**
     * Either "KO" or colon-separated records; each record starts with a three-letter code, and its
     * third slash-separated field is the rate.
     */
    private String currencies;
    private float exchange_rate = 1;
    private static final int REQUEST_SEND_LOGS = 0;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

	    // getExtras() is not null-checked, so the screen must be started with the extras that
	    // CountryList puts in.
	    currencies = getIntent().getExtras().getString("currencies");
		LLog.d(LOGTAG, "onCreate() with " + currencies);

		requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.country);
        
        WindowManager.LayoutParams params=getWindow().getAttributes();
        params.width=ViewGroup.LayoutParams.FILL_PARENT;
        getWindow().setAttributes(params);
        
        // Set the window title
        ((TextView) findViewById(R.id.my_title)).setText(R.string.rates_tab_name_text);
        // Set the window icon
        ((ImageView)  findViewById(R.id.my_icon)).setImageResource(android.R.drawable.ic_menu_help);

        // Rates are first drawn before the spinner is set up, using the default currency.
        bindView();

        Spinner spinner = (Spinner) findViewById(R.id.choose_cur);
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(
                this, R.array.currencies, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        spinner.setOnItemSelectedListener(this);

		LLog.d(LOGTAG,"onCreate1");

		LLog.d(LOGTAG, "onCreate() ends");
	}
	
	private void bindView() {
		LLog.d(LOGTAG,"bindView() with " + currency + "/" + Float.toString(exchange_rate));
		
		String iso = getIntent().getExtras().getString("iso");
		String name = getIntent().getExtras().getString("name");


		TextView cname = (TextView) findViewById(R.id.cname);
	    cname.setText(name);

		ImageView img_flag = (ImageView) findViewById(R.id.flag);
		img_flag.setImageResource(this.getResources().getIdentifier("ic_flag_" + iso, "drawable", "com.sytanex")); 

		ImageView img_currency = (ImageView) findViewById(R.id.flag_currency);
		// The currency code is lower-cased to form the drawable name, so USD looks up
		// ic_currency_usd.
		img_currency.setImageResource(this.getResources().getIdentifier("ic_currency_" + currency.toLowerCase(), "drawable", "com.sytanex")); 
		
	    String rates = "";

	    InputStream instream = null;
	    try {
			instream = openFileInput("rates");
	        InputStreamReader inputreader = new InputStreamReader(instream);
	        BufferedReader buffreader = new BufferedReader(inputreader);
		    String line;
		    String fixed_sub = this.getResources().getString(R.string.fixed);
		    String mobile_sub = this.getResources().getString(R.string.gsm); 

	        while (( line = buffreader.readLine()) != null) {	 	
	        	// Each line is tab-separated: field 1 is the route, 2 the rate and 3 the iso code.
	        	// A line with fewer than five fields throws, which ends the read.
	        	String[] splits = line.split("\\t");	        
	        	String iso2 = splits[3];
	        	if(iso.equals(iso2)) {
	        		String route = splits[1].toLowerCase();
	        		String raw = splits[2];
	        		String s = splits[4];
	        		// The "name / " prefix is matched literally, and case-insensitively through
	        		// the lower-cased copies: route "france / mobile" with name "France" becomes
	        		// "mobile".
	        		route = route.replaceFirst(Pattern.quote(name.toLowerCase() + " / "), "");
	        		// The stored rate is divided by 1000, then converted: raw 150 at exchange rate
	        		// 1 gives 0.150, and at 0.9 gives 0.135.
	        		Float frate = ( Float.parseFloat(raw) / 1000) * exchange_rate;
	        		// A route that was only the prefix becomes " fixed", so the next line turns it
	        		// into the localized fixed label.
	        		if (route.isEmpty()) route = " fixed";
	        		route = route.replaceAll("fixed", fixed_sub);
	        		route = route.replaceAll("mobile", mobile_sub);
		        	rates = rates + route + ": " + String.format("%.3f",frate) + " " + currency + this.getResources().getText(R.string.perminute) + "\n";
	        	}
	        }
	    }
	    catch (Exception e) {
			LLog.e(LOGTAG,"err reading rates" + e.toString());
			e.printStackTrace();
	    }		
	    finally {
	    	try { if (instream != null) instream.close(); } catch (Exception e) {}
	    }

	    TextView trates = (TextView) findViewById(R.id.rates);
	    trates.setText(rates);	
	}

	@Override
	public void onClick(View v) {
		finish();
	}

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if(requestCode == REQUEST_SEND_LOGS) {
            finish();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
    
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {

    	// With "KO", no currency can be looked up, so the selection is ignored and the rates shown
    	// stay as they are.
    	if(!"KO".equals(currencies)) {	// "KO" means the currencies couldn't be read
    		String newcurrency = parent.getItemAtPosition(pos).toString();
    		int open = newcurrency.indexOf("(");
    		// The code is the three characters after the first "(": "Euro (eur)" gives EUR. With
    		// no "(", indexOf returns -1 and the first three characters are taken.
    		currency = newcurrency.substring(open+1, open+4).toUpperCase();
    		LLog.d(LOGTAG,"new currency: " + currency + " to look for in " + currencies);

    		Pattern p = Pattern.compile(":");
    		// Each record whose first three characters match sets exchange_rate from its third
    		// slash-separated field, so a later match overrides an earlier one. With no match, the
    		// previous rate stays.
    		String[] x = p.split(currencies);
    		for(int i=0; i<x.length; i++) {
    			String line = x[i];
    			if ( line.substring(0,3).equals(currency)) {
    				LLog.d(LOGTAG,"selected rate " + line);
    				Pattern p2 = Pattern.compile("/");
    				String[] y = p2.split(line);
    				exchange_rate = Float.parseFloat(y[2]);
    			}
    		}
    		LLog.d(LOGTAG,currency);
    		LLog.d(LOGTAG,Float.toString(exchange_rate));
    		bindView();
    	} else {
    		LLog.e(LOGTAG,"can't read currencies");
    	}
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
      // Do nothing.
    }

}
