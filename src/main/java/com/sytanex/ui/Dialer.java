/*
 * Runs the dialer screen shown inside SipHome. The user enters a number on a keypad pane or a SIP
 * address in a text pane. onResume binds the SIP and configuration services through the parent
 * activity, listens for registration changes and fetches the account balance on a worker thread,
 * and onPause releases each of these. placeCall reads the active pane and cleans up the number. It
 * then sends the call to the SIP service, after a server authorization check when the stored
 * balance is low, or hands it to a plugin CallHandler, or shows a message. While digits are typed,
 * afterTextChanged restyles the field, enables the buttons and shows a country name that delprefix
 * and getCountry derive from the number.
 */
package com.sytanex.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.RemoteException;
import android.telephony.PhoneNumberUtils;
import android.telephony.TelephonyManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DialerKeyListener;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.sytanex.R;
import com.sytanex.animation.Flip3dAnimation;
import com.sytanex.api.ISipConfiguration;
import com.sytanex.api.ISipService;
import com.sytanex.api.SipProfile;
import com.sytanex.service.OutgoingCall;
import com.sytanex.ui.help.Help;
import com.sytanex.utils.CallHandler;
import com.sytanex.utils.Compatibility;
import com.sytanex.utils.CustomDistribution;
import com.sytanex.utils.DialingFeedback;
import com.sytanex.utils.LLog;
import com.sytanex.utils.PreferencesWrapper;
import com.sytanex.utils.Theme;
import com.sytanex.widgets.AccountChooserButton;
import com.sytanex.widgets.Dialpad;
import com.sytanex.widgets.EditSipUri;
import com.sytanex.zapi.Zapi;

/**
 * The activity registers itself as click, long-click, dial-key and text-change listener on its own
 * views, so the overrides below are the entry points for user actions. Clicks and long clicks are
 * told apart by view id. The text callbacks only see the digits field, because initButtons adds
 * this watcher there and nowhere else in the shown code.
 */
public class Dialer extends Activity implements View.OnClickListener, View.OnLongClickListener, Dialpad.OnDialKeyListener, TextWatcher {

    /**
     * Request code that tags the Help activity started from onClick. onActivityResult reads the
     * result code as a tab index only when the request code equals this value.
     */
    protected static final int REQUEST_HELP = 0;
    // Preferences
    private PreferencesWrapper prefsWrapper;
    
    // View elements
    private EditText digits, country;
    /**
     * Keypad call button. afterTextChanged enables it only while the digits field holds at least
     * one character, so a tap on an empty field never reaches placeCall from here.
     */
    private ImageButton dialButton;
    /**
     * A tap deletes one character through a synthesized KEYCODE_DEL and a long press clears the
     * whole field. afterTextChanged enables and disables it together with dialButton.
     */
    private ImageButton deleteButton;
    /**
     * Row around the digits field. Its background alternates between digitsBackground and
     * digitsEmptyBackground on every edit.
     */
    private LinearLayout digitsWrapper;
    /**
     * Set to INVISIBLE as soon as the digits field gets text; INVISIBLE keeps its space in the
     * layout, so the row does not jump.
     */
    private LinearLayout warning;
    /**
     * Keypad pane. It is shown alone, shown next to textDialer in dual-pane mode, or swapped with
     * textDialer by flipView and showDigitPane.
     */
    private View digitDialer;
    /**
     * Text pane holding sipTextUri. It is visible exactly when digitDialer is hidden, except in
     * dual-pane mode, where both are visible.
     */
    private View textDialer;
    /**
     * The switchTextView button from the layout. It is also in buttonsToAttach, so its click
     * reaches onClick, which flips to the text pane. It is hidden in dual-pane mode.
     */
    private ImageButton backFlipDigitDialerButton;
    /**
     * Built in code by initView and put at the start of the text pane's top row. A click flips
     * back to the keypad pane.
     */
    private ImageButton backFlipTextDialerButton;
    /**
     * Keypad widget. Its key presses come back through onTrigger with a key code and a tone, not
     * through click listeners on this activity.
     */
    private Dialpad dialPad;
    /**
     * Text-pane editor. It supplies the callee and optional account for TEXT_VIEW calls, and the
     * account for voicemail while the text pane is active.
     */
    private EditSipUri sipTextUri;
    /**
     * Plays key tones and haptic feedback. It is resumed in onResume and paused in onPause, so
     * feedback is only active while the dialer is in the foreground.
     */
    private DialingFeedback dialFeedback;
	/**
	 * Shows the balance text written by updateBalance. A click asks the parent SipHome to switch
	 * to tab 2.
	 */
	private Button wallet;
	/**
	 * Opens the Help activity for a result. The result code may then switch the parent's tab.
	 */
	private Button help;
    /**
     * Account picker for the keypad pane. Its selected account decides whether a keypad call goes
     * to the SIP service, to a plugin handler, or nowhere.
     */
    private AccountChooserButton accountChooserButton;
    /**
     * Field backgrounds for the non-empty and the empty digits field. initView loads them from
     * resources, and applyTheme may replace them, always both at once.
     */
    private Drawable digitsBackground, digitsEmptyBackground;
    /**
     * Last balance that getBalance parsed on its worker thread; placeCall compares it with 1. It
     * starts at 0 and keeps its previous value whenever a reply does not parse as a number.
     */
    private Float fbalance = 0f;
    /**
     * Read from zapi at each onResume before the balance thread starts. It is sent with the
     * balance and call-authorization requests and appended after an underscore to every SIP call
     * string.
     */
    private String username;
    /**
     * Top-level view of the layout. Its width and height set the pivot of the flip animation, and
     * the animation runs on it.
     */
    private View rootView;
    /**
     * True while the keypad pane is the active one. Every initView resets it from the startIsDigit
     * preference and flipView toggles it. The call key and voicemail use it to choose a pane.
     */
    private boolean isDigit;
    /**
     * Computed again on each initView. needDualPaneMode combines it with the current orientation.
     */
    private boolean isTablet;
    /**
     * SIP service proxy, set when the binding connects and set back to null on disconnect.
     * placeCall and the SIP voicemail path return early while it is null. It survives initView, so
     * rebuilt widgets can be given it again.
     */
    private ISipService service;
    /**
     * Configuration service proxy. In this class it is only used to save a voicemail number typed
     * into the missing-voicemail dialog.
     */
    private ISipConfiguration configurationService;
    /**
     * Created once in onCreate, registered in onResume and unregistered in onPause. Each broadcast
     * it gets refreshes registration state in both panes through updateRegistrations.
     */
    private BroadcastReceiver registrationReceiver;
    /**
     * Most recent voicemail dialog. Its button listeners hide the dialog through this field, not
     * through the DialogInterface they are passed, so it must point at the dialog that is showing.
     */
    private AlertDialog missingVoicemailDialog;

    /**
     * Built with this activity while the object is being constructed, before onCreate runs.
     * onResume uses it to read the username.
     */
    private Zapi zapi = new Zapi(this);
    /**
     * Log tag for every LLog call in this class.
     */
    private static final String THIS_FILE = "Dialer";
    /**
     * Pane selector for placeCall. Any value other than DIGIT_VIEW takes the callee from
     * sipTextUri.
     */
    private static final int TEXT_VIEW = 1;
    /**
     * Pane selector for placeCall that takes the callee from the digits field and the account from
     * accountChooserButton.
     */
    private static final int DIGIT_VIEW = 0;
    
    /**
     * initButtons gives these views this activity as click listener, and attachButtonListener adds
     * the long-click listener to button0 and deleteButton only. Each id must name an ImageButton
     * in dialer_activity, because the found view is cast and used without a null check. Keys 1 to
     * 9 are not listed; they reach the activity through dialPad and onTrigger.
     */
    private int[] buttonsToAttach = new int[]{ R.id.button0, R.id.dialButton, R.id.deleteButton, R.id.vmButton, R.id.dialTextButton, R.id.deleteTextButton, R.id.vmButton2, R.id.switchTextView };

    /**
     * Context used for bindService, unbindService and Back handling. onCreate replaces it with the
     * parent activity when there is one. The bind in onResume and the unbind in onPause must go
     * through the same object for the pair to match.
     */
    private Activity contextToBindTo = this;
    
    
    /**
     * Sets up objects that live as long as the activity. The views themselves come from initView,
     * which onConfigurationChanged runs again.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass must run first. After that getParent, getResources and setContentView can
        // be used.
        super.onCreate(savedInstanceState);
		// Try to use current parent to bind service
		if(getParent() != null) {
			// Must be settled before the first onResume, since both bindings and their releases go
			// through this reference.
			contextToBindTo = getParent();
		}
        // Gives initView the startIsDigit setting and applyTheme the selected theme name.
        prefsWrapper = new PreferencesWrapper(this);
        // The feedback object only becomes active in onResume through resume().
        dialFeedback = new DialingFeedback(this, false);
        
        // The receiver holds no state of its own. It receives nothing until onResume registers it
        // for the REGISTRATION_CHANGED action.
        registrationReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Runs on the main thread, because a receiver registered with registerReceiver
                // without a handler is called there, so it may touch the widgets.
                updateRegistrations();
            }};

        // Builds the first layout. service is still null here, so initView skips handing it to the
        // widgets.
        initView();

    }


    /**
     * Called in place of a restart for changes the activity handles itself. Fields such as service
     * and contextToBindTo survive, but the layout is inflated again.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // The superclass call must run before the views are rebuilt.
        super.onConfigurationChanged(newConfig);
        // Rebuilds every view from dialer_activity. The new digits field starts empty, isDigit
        // returns to the preference, and a bound service is passed to the new widgets inside
        // initView.
        initView();
        
        // Logged after the rebuild, so the line marks a finished reinflation.
        LLog.d(THIS_FILE, "Config has changed");
        
        // The new chooser and text widget have no registration state yet, so it is pushed to them
        // now instead of waiting for the next broadcast.
        updateRegistrations();
    }

    /**
     * Inflates dialer_activity and looks up every view again. It wires listeners, chooses single-
     * or dual-pane mode and applies the theme. The steps have an order: views first, then
     * listeners and the initial afterTextChanged, then the pane mode, then the theme.
     */
    private void initView() {
        // Replaces the whole content view. Any view reference kept from an earlier call points at
        // a detached view, so each field below is assigned again.
        setContentView(R.layout.dialer_activity);
        Resources r = getResources();
        // Default background for a field that holds text; applyTheme may replace it.
        digitsBackground = r.getDrawable(R.drawable.btn_dial_textfield_active);
        // Default background for an empty field; applyTheme replaces it only together with the
        // active one.
        digitsEmptyBackground = r.getDrawable(R.drawable.btn_dial_textfield_normal);
        
        // The balance button. Its text is written by updateBalance and its click switches the
        // parent's tab.
        wallet = (Button) findViewById(R.id.wallet);
        help = (Button) findViewById(R.id.help);
        // Both top buttons send their clicks to onClick, which tells them apart by id.
        wallet.setOnClickListener(this);
        help.setOnClickListener(this);
        
        // The dial and delete buttons must be looked up before initButtons, because
        // afterTextChanged enables and disables them.
        dialButton = (ImageButton) findViewById(R.id.dialButton);
        deleteButton = (ImageButton) findViewById(R.id.deleteButton);
        // The field that keypad keys, the delete button and redial write into.
        digits = (EditText) findViewById(R.id.digitsText);
        // Label for the country name; afterTextChanged writes it and clears it when the field is
        // empty.
        country = (EditText) findViewById(R.id.country);
        // Row whose background follows the field's empty or non-empty state.
        digitsWrapper = (LinearLayout) findViewById(R.id.topField);
        warning = (LinearLayout) findViewById(R.id.warning);
        // The keypad. Its listener is set a few lines below.
        dialPad = (Dialpad) findViewById(R.id.dialPad);
        digitDialer = findViewById(R.id.dialer_digit);
        textDialer = findViewById(R.id.dialer_text);
        // The text pane widget. Its text field, row and list are used below.
        sipTextUri = (EditSipUri) findViewById(R.id.dialer_edit_text);
        // Needed by flipView for the animation pivot.
        rootView = findViewById(R.id.toplevel);
        
        // Account picker for keypad calls and keypad voicemail.
        accountChooserButton = (AccountChooserButton) findViewById(R.id.accountChooserButton);

        // Re-read on every rebuild, so after a configuration change the active pane goes back to
        // the preference and does not keep the user's last flip.
        isDigit = prefsWrapper.startIsDigit();
        // Tablet detection is combined with the orientation in needDualPaneMode.
        isTablet = Compatibility.isTabletScreen(this);
        LLog.d(THIS_FILE, "Is tablet "+isTablet);
        // On first creation the service is not bound yet and this is skipped; the
        // ServiceConnection hands it over later. On a rebuild after a configuration change, the
        // already bound service goes to the new widgets here.
        if(service != null) {
            // The chooser needs the service to list accounts and their state.
            accountChooserButton.updateService(service);
            // The text widget gets the same service reference as the chooser.
            sipTextUri.updateService(service);
        }
        

       
       // Listen for action from "Go" button in order to place call
       sipTextUri.getTextField().setOnEditorActionListener(new TextView.OnEditorActionListener() {
            // Ties the keyboard's action key in the text field to a text-pane call.
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                // Starts unconsumed, so every action except Go falls through to the default
                // handling of the text view.
                boolean consumed = false;
                // Only IME_ACTION_GO places a call. Done, Next and other actions are left alone.
                if(actionId == EditorInfo.IME_ACTION_GO) {
                    // Uses the text pane regardless of isDigit, because the action comes from the
                    // text field itself.
                    placeCall(TEXT_VIEW);
                    // Consuming the action stops the text view's default handling for Go.
                    consumed = true;
                }
                // true for Go, false for any other action.
                return consumed;
            }
        });

        // Set on both widgets with the same value, so the text pane and the keypad's chooser
        // behave alike.
        sipTextUri.setShowExternals(true);
        accountChooserButton.setShowExternals(true);
      

        // Keypad keys reach onTrigger through this listener, which plays the tone and inserts the
        // key.
        dialPad.setOnDialKeyListener(this);
        // Must run after the digits field, the wrapper, the warning and both buttons are looked
        // up, because it calls afterTextChanged, which uses all of them.
        initButtons();


        // Attach listeners
        backFlipTextDialerButton = new ImageButton(this);
        // Sized to its content across and to the full height of the row it joins.
        backFlipTextDialerButton.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Styled like the field badge, so it looks part of the text row.
        backFlipTextDialerButton.setBackgroundResource(R.drawable.btn_dial_textbadge);
        // Uses the keypad tab icon to show where a click leads.
        backFlipTextDialerButton.setImageResource(R.drawable.ic_tab_unselected_dialer);
        // Separate listener object, so this button is not routed through onClick's id switch.
        backFlipTextDialerButton.setOnClickListener(new View.OnClickListener() {
            
            @Override
            public void onClick(View v) {
                // Asks for the keypad pane. flipView does nothing when the keypad is already
                // active.
                flipView(false);
                
            }
        });
        // Looked up inside sipTextUri's own view tree, since the row belongs to that widget's
        // layout.
        LinearLayout topField = (LinearLayout) sipTextUri.findViewById(R.id.topFieldText);
        // Index 0 puts the button before the row's existing children. A new button is made on
        // every initView, because the previous row went away with the old layout.
        topField.addView(backFlipTextDialerButton, 0);
        
        // Debug marker for each time the view is built.
        LLog.d(THIS_FILE,"create dialer");
        
        // Looked up here because initPaneMode sets its visibility next. It already got its click
        // listener through buttonsToAttach.
        backFlipDigitDialerButton = (ImageButton) findViewById(R.id.switchTextView);

        // Both back-flip buttons must exist before this call, since each mode sets their
        // visibility.
        initPaneMode();

        // Runs last, because the theme callback restyles views and calls afterTextChanged, which
        // needs every view above.
        applyTheme();

    }

    /**
     * Applies the theme named in the selected_theme preference to the keypad, the buttons and the
     * field backgrounds. When no theme is set, the resource defaults from initView stay.
     */
    private void applyTheme() {
        // Empty or missing when the user never chose a theme.
        String theme = prefsWrapper.getPreferenceStringValue("selected_theme");
        // Covers both null and "", so nothing is loaded without a theme name.
        if(!TextUtils.isEmpty(theme)) {
            // The work happens in onLoad, with the loaded Theme passed in.
            new Theme(this, theme, new Theme.onLoadListener() {
                
                // Receives the loaded theme. It runs against the views current at that moment,
                // since it reads the fields.
                @Override
                public void onLoad(Theme t) {
                    
                    // The keypad widget applies its own key drawables from the theme.
                    dialPad.applyTheme(t);
                    // Each call names a theme drawable that replaces a view's background.
                    t.applyBackgroundDrawable(deleteButton, "btn_dial_delete");
                    // Dial button background from the theme.
                    t.applyBackgroundDrawable(dialButton, "btn_dial_action");
                    // The voicemail button is looked up by id because no field holds it.
                    t.applyBackgroundDrawable(findViewById(R.id.vmButton), "btn_dial_action_left_normal");
                    // Background of the whole keypad pane.
                    t.applyBackgroundDrawable(digitDialer, "dialpad_bg");

                    // Themed background for a field with text.
                    Drawable dAct = t.getDrawableResource("btn_dial_textfield_activated");
                    // Themed background for an empty field.
                    Drawable dEmpt = t.getDrawableResource("btn_dial_textfield_normal");
                    // Both must exist before either replaces a default, so the pair stays matched
                    // and the field never mixes a themed state with a resource state.
                    if(dAct != null && dEmpt != null) {
                        // Replaces the active background used from now on.
                        digitsBackground = dAct;
                        // Replaces the empty background used from now on.
                        digitsEmptyBackground = dEmpt;
                        // Re-applies the field state at once, so the themed background shows
                        // without waiting for the next keystroke.
                        afterTextChanged(digits.getText());
                    }
                }
            });
        }
    }
    
    
    

    /**
     * true only on a tablet screen in landscape. Example: a tablet in portrait, or any phone in
     * landscape, gives false and the single-pane layout.
     */
    private boolean needDualPaneMode() {
        // Read from the current resources, so after a rotation onConfigurationChanged and initView
        // see the new orientation.
        int orientation = getResources().getConfiguration().orientation;
        // Both conditions must hold.
        boolean dual = isTablet && (orientation == Configuration.ORIENTATION_LANDSCAPE);
        // initPaneMode is the only caller in this class.
        return dual;
    }
    
    /**
     * Sets which panes and flip buttons are visible for the current screen. Single-pane mode shows
     * the pane chosen by isDigit and both flip buttons. Dual-pane mode shows both panes and the
     * list, and hides the flip buttons.
     */
    private void initPaneMode() {
        // Try to set layout for tablet
        // Try to show two pane only for landscape view and on tablet
        // On phone, do not allow this
        if(!needDualPaneMode()) {
            // On smaller screen, do not show two panes at the same time
           showDigitPane(isDigit);
            // The text pane's back button is visible, so the user can return to the keypad.
            backFlipTextDialerButton.setVisibility(View.VISIBLE);
            // The keypad's switch button is visible, so the user can reach the text pane.
            backFlipDigitDialerButton.setVisibility(View.VISIBLE);

        }else {
            // Dual-pane mode: both panes are on screen together.
            digitDialer.setVisibility(View.VISIBLE);
            // The text pane stays visible next to the keypad.
            textDialer.setVisibility(View.VISIBLE);
            // The text pane's list is always visible in this mode.
            sipTextUri.setListVisibility(View.VISIBLE);
            // No flipping is offered while both panes are shown.
            backFlipTextDialerButton.setVisibility(View.GONE);
            // The keypad's switch button is hidden for the same reason.
            backFlipDigitDialerButton.setVisibility(View.GONE);
        }
    }

    /**
     * Shows exactly one of the two panes, and the text pane's list follows the text pane. Example:
     * show=true gives the keypad VISIBLE, the text pane GONE and the list GONE; show=false gives
     * the reverse.
     */
    private void showDigitPane(boolean show){
        // GONE rather than INVISIBLE, so the visible pane takes all the space.
        digitDialer.setVisibility(show?View.VISIBLE:View.GONE);
        // Always the opposite of the keypad pane.
        textDialer.setVisibility(show?View.GONE:View.VISIBLE);
        // The list follows the text pane, so it is never shown while the keypad is the only pane.
        sipTextUri.setListVisibility(show?View.GONE:View.VISIBLE);
    }

    /**
     * Pushes the current registration state to the chooser and to the text widget. It is called by
     * the broadcast receiver, after the service connects and after a configuration change.
     */
    protected void updateRegistrations() {
        // Logged on every refresh.
        LLog.d(THIS_FILE, "Update chooser choice");
        // true only when the digits field is empty. The chooser is told whether it may change its
        // choice, and it is told so only while the user has typed nothing.
        boolean canChangeIfValid = TextUtils.isEmpty(digits.getText().toString());
        // The chooser gets the flag. The text widget below takes no parameter.
        accountChooserButton.updateRegistration(canChangeIfValid);
        // The text pane widget refreshes its own account state.
        sipTextUri.updateRegistration();
        
    }


    /**
     * Nothing extra to release here: the receiver and bindings were already released in onPause.
     */
    @Override
    protected void onDestroy() {
        // Superclass teardown must run.
        super.onDestroy();
        // Debug marker for the end of the activity.
        LLog.d(THIS_FILE, "--- DIALER DESTROYED ---");
    }
    
    /**
     * Starts the work that lasts only while the dialer is in front: registration broadcasts, both
     * service bindings, key feedback and a balance refresh. A pending redial from the parent is
     * also consumed here.
     */
    @Override
    protected void onResume() {
        // The superclass must resume first.
        super.onResume();
        // Debug marker for each resume.
        LLog.d(THIS_FILE, "Resuming dialer");
        // Registration changes are only tracked while the dialer is in the foreground; onPause
        // unregisters the receiver.
        registerReceiver(registrationReceiver, new IntentFilter("com.sytanex.service.REGISTRATION_CHANGED"));

        // Binds by action through contextToBindTo; BIND_AUTO_CREATE starts the service if it is
        // not running. The proxy arrives later in connection, so service can still be null right
        // after this line.
        contextToBindTo.bindService(new Intent("com.sytanex.service.SipService"), connection, Context.BIND_AUTO_CREATE);
        // Same binding pattern for the configuration service. Only the voicemail dialog uses that
        // proxy.
        contextToBindTo.bindService(new Intent("com.sytanex.service.SipConfiguration"), configurationConnection, Context.BIND_AUTO_CREATE);

        // Turns key tones and haptics back on after onPause switched them off.
        dialFeedback.resume();
        
        // Must be read before the thread below starts, because getBalance sends this value.
        username = zapi.getusername();
 
        // Built on the main thread, so runnables posted to it run on the main thread, where
        // updateBalance may touch the view.
        final Handler myHandler = new Handler();
        // The balance request runs off the main thread so a slow reply cannot block the UI.
        new Thread(new Runnable() {
            // Worker body: fetch, then post the result back.
            public void run() {
                // Blocks this worker until the reply arrives. fbalance is set as a side effect
                // when the reply parses.
                final String balance = getBalance();
                // Hands the raw reply back to the main thread.
                myHandler.post(new Runnable() {
                    // Runs on the main thread through myHandler.
                    public void run() {
                        // Shows the reply text as it came, whether or not it parsed as a number.
                        updateBalance(balance);     
                    }});
            }}).start();    
            
        // Expects to run inside SipHome, whose redial field holds a number waiting to be dialed
        // again.
        SipHome ParentActivity = (SipHome) getParent();
        // The redial number is only dialed when the field differs from the empty literal.
        if (ParentActivity.redial != "") {
                // The number is copied into the keypad field, because placeCall reads the field
                // for DIGIT_VIEW.
                digits.setText(ParentActivity.redial); 
                // Reset on the parent, so the same number is not dialed again on the next resume.
                ParentActivity.redial = "";
                // Dials through the keypad path. If the service is not bound yet, placeCall
                // returns early and the number stays in the field for the user.
                placeCall(DIGIT_VIEW); 
        }
        
    }
    
    
    /**
     * Writes the balance into the wallet button. Example: "12.5" shows "$12.5" on the first line
     * and "   USD" below it.
     */
    public void updateBalance (String balance){
    // Looked up again by id, so after a rebuild the button in the current layout is the one
    // written.
    Button wallet = (Button) findViewById(R.id.wallet);
    // The text is built from the raw reply, so a reply that is not a number is shown as it came.
    wallet.setText("$"+balance+"\n"+"   USD");
    }
    
    /**
     * Runs on the worker thread started in onResume. It returns the server's reply unchanged and
     * also stores it in fbalance when it parses as a float.
     */
    public String getBalance () {
    // Uses the username read in onResume.
    String balance = Zapi.getbalance("Dialer",username,this);
    // Parsing may fail on a reply that is not a number, so it is guarded.
    try  {
       // Example: "3.75" sets fbalance to 3.75, and placeCall then skips the server check. A reply
       // of "0.40" sets 0.4, and calls are checked.
       fbalance=Float.valueOf(balance);
    } catch (Exception e)  {
       // On a parse failure fbalance keeps its previous value; at first that is 0.
       LLog.d(THIS_FILE,"cant get balance of "+balance.toString());
    }
    // The unparsed string goes back for display.
    return balance;

    }
    

    
    /**
     * Undoes what onResume set up, in the same kinds: receiver, both bindings and key feedback.
     */
    @Override
    protected void onPause() {
        // The superclass must pause.
        super.onPause();

        // Debug marker for each pause.
        LLog.d(THIS_FILE, "Pausing dialer");

        // Each release has its own try, so a failure in one does not skip the others.
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered.
        try{
            // Pairs with the registerReceiver call in onResume.
            unregisterReceiver(registrationReceiver);
        }catch(Exception e) {
            // Failure is logged and the pause goes on.
            LLog.e(THIS_FILE, "Not possible to unregister ", e);
        }
        
        // unbindService throws IllegalArgumentException when the connection is not bound, so it is
        // guarded.
        try{
            // Must use the same context as bindService in onResume.
            contextToBindTo.unbindService(connection);
        }catch(Exception e) {
            // Logged as a warning; the other releases still run.
            LLog.w(THIS_FILE, "Unable to un bind", e);
        }
        // Second binding, released in its own try.
        try{
            // Pairs with the configuration binding made in onResume.
            contextToBindTo.unbindService(configurationConnection);
        }catch(Exception e) {
            // Logged as a warning without stopping the pause.
            LLog.w(THIS_FILE, "Unable to un bind", e);
        }
        
        // Key tones and haptics stop while the dialer is not in front.
        dialFeedback.pause();

    }

    /**
     * Hides the soft keyboard each time the window gains focus, so digits come from the keypad and
     * not from an input method.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Only gaining focus triggers this; losing focus is ignored.
        if (hasFocus) {
            // The input method service is fetched on every focus change.
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            // Uses the digits field's window token. Any view in the window would serve, since the
            // token belongs to the window.
            imm.hideSoftInputFromWindow(digits.getWindowToken(), 0);
        }
    }

    /**
     * Connection for the SIP service. Its callbacks run on the main thread, so they can update the
     * widgets directly.
     */
    private ServiceConnection connection = 
            new ServiceConnection() {
                // Called once the binding made in onResume succeeds.
                @Override
                public void onServiceConnected(ComponentName className, IBinder binder) {
                    // Turns the binder into the service proxy that placeCall and placeVMCall use.
                    service = ISipService.Stub.asInterface(binder);

                    // The chooser can now list and show accounts.
                    accountChooserButton.updateService(service);
                    // The text widget gets the same proxy.
                    sipTextUri.updateService(service);

                    // Registration state is pushed as soon as the service is there, without
                    // waiting for a broadcast.
                    updateRegistrations();
                }
                // Called when the service process goes away while still bound.
                @Override
                public void onServiceDisconnected(ComponentName arg0) {
                    // From now on placeCall and SIP voicemail return early until the service
                    // reconnects. The widgets keep the reference they were given earlier.
                    service = null;
                }
            };
    /**
     * Connection for the configuration service. It only stores the proxy.
     */
    private ServiceConnection configurationConnection = 
            new ServiceConnection() {
                
                // The proxy is cleared when the service process goes away.
                @Override
                public void onServiceDisconnected(ComponentName name) {
                    // The voicemail dialog checks for null and logs instead of saving.
                    configurationService = null;
                    
                }
                
                // Called once the configuration binding succeeds.
                @Override
                public void onServiceConnected(ComponentName name, IBinder service) {
                    // Kept for saving voicemail numbers in placeVMCall.
                    configurationService = ISipConfiguration.Stub.asInterface(service);
                }
            };
    
    /**
     * Finds one button by id and makes this activity its click listener. button0 and deleteButton
     * also get the long-click listener.
     */
    private void attachButtonListener(int buttonId) {
        // Logs the numeric id for each button wired.
        LLog.d(THIS_FILE, "Attaching " + buttonId);
        // The cast requires the view to be an ImageButton; a missing id leaves b null.
        ImageButton b = (ImageButton) findViewById(buttonId);
        // Clicks for every listed id go to onClick.
        b.setOnClickListener(this);
        // Only these two have long-press actions: clearing the field, and typing '+'.
        if(buttonId == R.id.button0 || buttonId == R.id.deleteButton) {
            // onLongClick handles both ids.
            b.setOnLongClickListener(this);
        }
    }

    /**
     * Wires the listed buttons and sets the digits field up as a keypad-only field, then syncs the
     * buttons and the background with the field's current text.
     */
    private void initButtons() {
        // One attachButtonListener call per id in buttonsToAttach.
        for(int i : buttonsToAttach) {
            // Each listed id must exist in the current layout.
            attachButtonListener(i);
        }

       // A tap on the field shows the cursor, but only when the field holds text.
       digits.setOnClickListener(this);
       // DialerKeyListener decides which key events become characters, such as digits, '*', '#'
       // and '+'.
       digits.setKeyListener(DialerKeyListener.getInstance());
       // This activity's TextWatcher methods run on each edit of this field.
       digits.addTextChangedListener(this);
       // Input type 0 stops the soft keyboard from opening for this field. Text only arrives
       // through keyPressed and setText.
       digits.setInputType(0);
       // The cursor stays hidden until the field is tapped with text in it.
       digits.setCursorVisible(false);

       // Brings the buttons, the background and the country label in line with the field right
       // after the view is built.
       afterTextChanged(digits.getText());
    }

    /**
     * Sends a single key-down event straight to the digits field. The DialerKeyListener set in
     * initButtons turns it into an edit: KEYCODE_DEL removes one character and KEYCODE_PLUS
     * inserts '+'. The edit then fires the text watcher.
     */
    private void keyPressed(int keyCode) {
        // Only ACTION_DOWN is built; no matching key-up is sent.
        KeyEvent event = new KeyEvent(KeyEvent.ACTION_DOWN, keyCode);
        // Goes to the field directly, not through the focused view.
        digits.onKeyDown(keyCode, event);
    }

    /**
     * Handles the hardware call key and leaves every other key to the superclass.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // false unless a branch below handles the key.
        boolean handled = false;
        // Only KEYCODE_CALL has its own case.
        switch (keyCode) {

            // Hardware call key released.
            case KeyEvent.KEYCODE_CALL:
                // Dials from the active pane: the keypad when isDigit is true, otherwise the text
                // pane.
                placeCall(isDigit?DIGIT_VIEW:TEXT_VIEW);
                // Marked handled, so the key goes no further.
                handled = true;
                // Leaves the switch after the call attempt.
                break;

            // Every other key code.
            default:
                // Default key-up handling decides.
                handled = super.onKeyUp(keyCode, event);
                // Leaves the switch.
                break;
        }
        // true for the call key, otherwise the superclass's answer.
        return handled;
    }
    

	
	
	
	 /**
	  * Sends the Back key to onBackPressed on key-down and consumes it. Every other key goes to
	  * the superclass.
	  */
	 @Override
	 public boolean onKeyDown(int keyCode, KeyEvent event) {
		 // Only KEYCODE_BACK is handled here.
		 switch (keyCode){
		 // Back pressed.
		 case KeyEvent.KEYCODE_BACK:{
				 // Decides between the parent's Back handling and finishing.
				 onBackPressed();
			 // Consumed, so the default Back handling does not also run.
			 return true;
		 } 
		 }
		  
		// All other keys get the default handling.
		return super.onKeyDown(keyCode, event);
	 }
	 
	 


	 
	/**
	 * Inside SipHome the parent decides what Back does, for example switching tabs. Otherwise the
	 * dialer simply finishes.
	 */
	@Override
	public void onBackPressed() {
		// contextToBindTo is the parent whenever onCreate found one.
		if(contextToBindTo != null && contextToBindTo instanceof SipHome){
			((SipHome) contextToBindTo).onBackPressed();
		}else{
			// Without a SipHome parent the dialer closes itself.
			finish();
		}
	}
    

    /**
     * Gets the callee and account from the pane that view selects, clears both fields, then sends
     * the call on. An id of 0 or more goes to the SIP service, after a server authorization when
     * the balance is low. Negative ids other than -1 go to a plugin CallHandler, and -1 means no
     * usable account. It returns without clearing anything when the service is unbound, the text
     * pane gives no value, or the callee is empty.
     */
    private void placeCall(int view) {
        // Debug marker for each call attempt.
        LLog.d(THIS_FILE,"placeCall()");
        // No SIP service yet or any more: nothing is placed and the typed number stays in place.
        if(service == null) {
        	 // Logged so a silent no-op can be traced.
        	 LLog.d(THIS_FILE,"no service");
        	 // Returns before any field is cleared.
        	 return;
        }
        // Set in both branches below before use.
        String toCall;
        // -1 means no account. It stays -1 when the chooser or the text value gives none.
        Integer accountToUse = -1;
        // Keypad pane: separators are removed with PhoneNumberUtils, e.g. "+1 (613) 555-0100"
        // becomes "+16135550100". The '+' is kept here and removed later by the digit filter on
        // the SIP path.
        if (view==DIGIT_VIEW)   {
             // Debug marker for the keypad branch.
             LLog.d(THIS_FILE,"digit view");
    
     
      	     // Need to strip formatting that user can have typed
      	 	 toCall = PhoneNumberUtils.stripSeparators(digits.getText().toString());
    	    

    	 	
             // Logs the number after separators are removed.
             LLog.d(THIS_FILE,"toCall: "+ toCall);
              // The chooser's account gives the id. null when none is selected.
              SipProfile acc = accountChooserButton.getSelectedAccount();
              // A selected account, whatever its id.
              if (acc != null) {
                   // Debug marker for a found account.
                   LLog.d(THIS_FILE,"acc found");
      			// Its id decides the route below: 0 or more for SIP, other negatives for plugins.
      			accountToUse = acc.id;
      	     } else {
                   // accountToUse stays -1, which leads to the notavail branch.
                   LLog.d(THIS_FILE,"acc not found");
      	     }
      	     
        } else {
      		// Text pane branch, also used for any view value other than DIGIT_VIEW.
      		LLog.d(THIS_FILE,"not digit view");
      		// The widget's current callee and optional account.
      		EditSipUri.ToCall objToCall = sipTextUri.getValue();
      	        // No value in the text pane: nothing to call.
      	        if(objToCall == null) {
      		    // Debug marker for an empty text pane.
      		    LLog.d(THIS_FILE,"no tocall");
      	            // Returns before any field is cleared.
      	            return;
      	        }
      	        // The text value may carry its own account. Without one, accountToUse stays -1.
      	        if (objToCall.getAccountId() != null) {
      		    // The account chosen in the text pane overrides the default of -1.
      		    accountToUse = objToCall.getAccountId();
      		    // Logged whenever the value names an account.
      		    LLog.d(THIS_FILE,"no acct");
      	        }
      	        // Keeps the user part before the first '@': "1234@host" gives "1234", and a value
      	        // with no '@' stays whole. A value that starts with '@', such as "@host", gives ""
      	        // and is stopped by the empty check below.
      	        toCall = objToCall.getCallee().split("@")[0];
             	// Logs the callee after the domain is dropped.
             	LLog.d(THIS_FILE,"toCall: "+ toCall);
        }
      	
      	// Both panes end here. An empty callee places nothing and keeps the fields as they are.
      	if(TextUtils.isEmpty(toCall)) {
      		// Debug marker for an empty callee.
      		LLog.d(THIS_FILE,"toCall empty");
      	    // Returns before the fields are cleared.
      	    return;
      	}
        
      	// From here on the number is committed. Both fields are cleared before the call is sent
      	// on, so the typed text is gone whatever the server or the plugin answers.
      	digits.getText().clear();
      	// The text pane is cleared as well, whichever pane was used.
      	sipTextUri.clear();
      	
      	// Ids of 0 or more are SIP accounts, dialed through the bound service.
      	if (accountToUse >= 0) {
		// Debug marker for the SIP branch.
		LLog.d(THIS_FILE,"sip acct");
		//Make the call with sip
        		LLog.d(THIS_FILE,"svc makecall");
        		
        		// Keep only the digits of the number
        		String tmp = "";
                // Logs the callee before it is filtered to digits.
                LLog.d(THIS_FILE,"callstring step1: "+ toCall);
        		// Scans every character of the callee once, building tmp from the kept ones.
        		for (int i = 0; i<toCall.length(); i++) {
        		    // Keeps ASCII '0' to '9' only. Example: "+33 6-12" becomes "33612", and
        		    // letters in a SIP user part are dropped as well.
        		    if (toCall.charAt(i) == '0'||toCall.charAt(i) == '1'||toCall.charAt(i) == '2'||toCall.charAt(i) == '3'||toCall.charAt(i) == '4'||toCall.charAt(i) == '5'||toCall.charAt(i) == '6'||toCall.charAt(i) == '7'||toCall.charAt(i) == '8'||toCall.charAt(i) == '9') { 
        		        // Appends each kept digit in its original order.
        		        tmp+=toCall.charAt(i); 
        		    }
        		}
                // The filtered string replaces the callee for everything below.
                toCall = tmp;
                // Logs the digits-only callee.
                LLog.d(THIS_FILE,"callstring step2: "+ toCall);
        		    
                    // SIP destination is the digit string, an underscore, then the username:
                    // "33612345678" with username "u" gives "33612345678_u".
                    final String myToCall = toCall+ "_"+username;
        		    
                    // The number itself does not change at this step; myToCall holds the combined
                    // string.
                    LLog.d(THIS_FILE,"callstring step3: "+ toCall);
                    
                    // With a known balance of 1 or more, the call goes ahead without asking the
                    // server. Below 1, including the starting 0 before any balance has loaded, the
                    // server's reply decides. The server is asked off the UI thread, and its reply
                    // is acted on back on the UI thread, through the service bound at the tap.
                    final boolean check = fbalance < 1;
                    // Copied into finals so the worker and posted runnables can read them.
                    final String number = toCall;
                    // The account id is fixed at the value chosen for this tap.
                    final int account = accountToUse;
                    // Captured now, because the field may change before the reply arrives.
                    final ISipService svc = service;
                    // Built on the main thread, since placeCall runs from click, key,
                    // editor-action and resume handlers; posted work therefore runs there too.
                    final Handler myHandler = new Handler();
                    // Worker thread that asks the server only when check is true.
                    new Thread(new Runnable() {
                        // Worker body.
                        public void run() {
                            // Default when no check is needed. It starts with "OK", so the call
                            // goes ahead without a request.
                            String reply = "OK";
                            // The check follows the balance comparison made before the thread
                            // started.
                            if (check) {
                                // Debug marker for a server check.
                                LLog.d(THIS_FILE,"checking balance");
                                // The server gets the number without a leading 011, 00 or 0:
                                // "0033612345678" is sent as "33612345678".
                                String purged = delprefix(number);
                                // Blocks this worker until the server replies.
                                reply = Zapi.getcallauth("Dialer", username, purged);
                            }
                            // Final copy for the posted runnable.
                            final String auth = reply;
                            // The reply is handled on the main thread, where toasts and the
                            // service call are made.
                            myHandler.post(new Runnable() {
                                // Runs on the main thread.
                                public void run() {
                                    // Logs the number and the reply.
                                    LLog.d(THIS_FILE,"auth ("+number+"): "+auth);
                                    // The service call can throw RemoteException.
                                    try {
                                        // Replies are matched by prefix in this order. "OK" at the
                                        // start places the call, so a reply with text after "OK"
                                        // also counts as approval.
                                        if (auth.startsWith("OK")) {
                                            // Dials the combined string with the chosen account
                                            // through the captured service.
                                            svc.makeCall(myToCall, account);
                                        } else if (auth.startsWith("KO:insufficient credits")) {
                                            // Known refusal: a toast with the inscredits string
                                            // resource.
                                            Toast.makeText(Dialer.this, getResources().getString(R.string.inscredits) , Toast.LENGTH_LONG).show();
                                        } else if (auth.startsWith("KO:invalid number")) {
                                            // Known refusal: a toast with the invalidnum string
                                            // resource.
                                            Toast.makeText(Dialer.this, getResources().getString(R.string.invalidnum) , Toast.LENGTH_LONG).show();
                                        } else {
                                            // Any other reply, such as an unknown refusal or an
                                            // error text, is shown to the user as it came.
                                            Toast.makeText(Dialer.this, auth , Toast.LENGTH_LONG).show();
                                        }
                                        // Logged after every branch, including the refusals.
                                        LLog.d(THIS_FILE,"svc makecall done");
                                    } catch (RemoteException e) {
                                        // The call is lost on a remote failure; it is only logged.
                                        LLog.e(THIS_FILE, "Service can't be called to make the call");
                                    }
                                }});
                        }}).start();

    	} else if (accountToUse != -1) {
		// Negative ids other than -1 belong to plugin call handlers. Here toCall keeps its
		// non-digit characters, since the digit filter only runs on the SIP path.
		LLog.d(THIS_FILE,"no sip acct");
		// A new handler for each call.
		CallHandler ch = new CallHandler(this);
		// The handler is loaded for this account and number. The call starts from onLoad.
		ch.loadFrom(accountToUse, toCall, new CallHandler.onLoadListener() {
                    
                    // Receives the loaded handler.
                    @Override
                    public void onLoad(CallHandler ch) {
			// Debug marker before the plugin call.
			LLog.d(THIS_FILE,"makecall w/ plugin");
                        // Sends the handler's intent.
                        placePluginCall(ch);
                    }
                });
    	} else {
                // -1: no account was selected or given for this call.
                LLog.d(THIS_FILE,"no luck");
                
                //added to prompt vpn 
				if (CustomDistribution.appid() == "11") {
						// Long toast before the next screen opens.
						Toast.makeText(this, "activate VPN" , Toast.LENGTH_LONG).show();
						// Opens the Welcome_3 activity.
						startActivity(new Intent(this, Welcome_3.class));
				} else {
                // Other distributions only show the notavail string as a toast.
                Toast.makeText(this, getResources().getString(R.string.notavail) , Toast.LENGTH_LONG).show();
				}
	}
    }
    

    /**
     * Calls voicemail on the account selected in the current pane. A SIP account with a voicemail
     * number is dialed through the service, when it is bound. Without a number, a dialog asks for one and saves it
     * to the account but does not dial. The telephony plugin account uses the device voicemail
     * number through a native call.
     */
    private void placeVMCall() {
    	// Debug marker for each voicemail request.
    	LLog.d(THIS_FILE,"placeVMCall()");
        // -1 means no account. It stays -1 when the active pane has none selected.
        Integer accountToUse = -1;
        // Kept after the branch, because the SIP path needs the whole profile.
        SipProfile acc;
        // The account comes from the active pane: the chooser on the keypad, sipTextUri on the
        // text pane.
        if(isDigit) {
            // Keypad pane: the chooser's selection.
            acc = accountChooserButton.getSelectedAccount();
            // Without a selection accountToUse stays -1.
            if(acc != null ) {
                // Ids of 0 or more take the SIP path below.
                accountToUse = acc.id;
            }
        }else {
            // Text pane: the widget's selected account.
            acc = sipTextUri.getSelectedAccount();
            // Same rule as for the keypad.
            if(acc != null ) {
                // The id decides the route.
                accountToUse = acc.id;
            }
        }


        // SIP accounts take this branch.
        if (accountToUse >= 0) {
            // A profile is needed for its voicemail number and display name.
            if(acc != null) {
                // A stored voicemail number is dialed at once.
                if(!TextUtils.isEmpty(acc.vm_nbr)) {
                    // Without the service the request is dropped.
                    if(service == null) {
                        // Debug marker for a missing service.
                        LLog.d(THIS_FILE,"no service");
                        // Nothing is dialed and no dialog is shown.
                        return;
                    }
                    // The service call can throw RemoteException.
                    try {
                        // Dials the voicemail number on the account that owns it.
                        service.makeCall(acc.vm_nbr, acc.id);
                    } catch (RemoteException e) {
                        // Only logged; the user sees nothing.
                        LLog.e(THIS_FILE, "Service can't be called to make the call");
                    }
                }else {
                    // Copied into a final, so the OK listener writes the typed number into this
                    // same profile object.
                    final SipProfile edited_acc = acc;
                    // Inflater for the dialog's entry view.
                    LayoutInflater factory = LayoutInflater.from(this);
                			
					// Inflated with no parent; the dialog becomes its parent through setView.
					final View textEntryView = factory.inflate(R.layout.alert_dialog_text_entry, null);
					// Title is the account's display name. OK saves the number and Cancel only
					// closes the dialog.
					missingVoicemailDialog = new AlertDialog.Builder(this)
					        .setTitle(acc.display_name)
					        .setView(textEntryView)
					        .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
					            // OK: read the field and save a non-empty number.
					            @Override
                                public void onClick(DialogInterface dialog, int whichButton) {
					                // The field must still refer to a dialog for anything to
					                // happen.
					                if(missingVoicemailDialog != null) {
					                    // The entry field is found through the dialog, where the
					                    // inflated view now lives.
					                    TextView tf = (TextView) missingVoicemailDialog.findViewById(R.id.vmfield);
					                    
					                    // A layout without vmfield is skipped, and the dialog is
					                    // still hidden below.
					                    if(tf != null) {
					                        // Plain text as typed.
					                        String vmNumber = tf.getText().toString();
					                        // An empty entry saves nothing.
					                        if( !TextUtils.isEmpty(vmNumber) ) {
					                            // Stored on the profile first, then sent to the
					                            // configuration service.
					                            edited_acc.vm_nbr = vmNumber;
                                                // Saved only while the configuration service is
                                                // bound.
                                                if(configurationService != null) {
                                                    // The save can throw RemoteException.
                                                    try{
                                                        // Saves the profile with its new voicemail number.
                                                        // Nothing is dialed here; the user presses voicemail
                                                        // again.
                                                        configurationService.addOrUpdateAccount(edited_acc);
                                                    } catch (RemoteException ex) {
                                                        // Only logged; the dialog still closes.
                                                        LLog.e(THIS_FILE, "Error while trying to update account");
                                                    }
                                                }else {
                                                    // Logged when the configuration service is not
                                                    // bound; the typed number then lives only on the
                                                    // in-memory profile.
                                                    LLog.d(THIS_FILE, "Oups conf service is not there anymore");
                                                }
					                        }
					                    }
					                    // hide keeps the dialog object, and the next request
					                    // replaces the field with a new one.
					                    missingVoicemailDialog.hide();
					                }
					            }
					        })
					        .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                                // Cancel: close the dialog without saving.
                                @Override
                                public void onClick(DialogInterface dialog, int whichButton) {
                                    // Guard against a field that does not hold a dialog.
                                    if(missingVoicemailDialog != null) {
                                        // Hidden, not dismissed, like the OK path.
                                        missingVoicemailDialog.hide();
                                    }
				                }
				            })
					        .create();
                    // Dims the screen behind the dialog.
                    missingVoicemailDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                    // Shown at once; the listeners act later on the user's choice.
                    missingVoicemailDialog.show();
                }
            }
        }else if(accountToUse == CallHandler.getAccountIdForCallHandler(this, "com.sytanex/com.wicall.plugins.telephony.CallHandler")){
            // The device telephony service, used for its voicemail number.
            TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
            // null or empty when the device has no voicemail number; TextUtils.isEmpty covers
            // both.
            String vmNumber = tm.getVoiceMailNumber();
            // With a device number, a native call is placed.
            if(!TextUtils.isEmpty(vmNumber)) {
                // Set before the native call starts, the same way placePluginCall sets the
                // handler's exclude number.
                OutgoingCall.ignoreNext = vmNumber;
                // tel: URI built with Uri.fromParts, so the number goes in as the scheme-specific
                // part.
                Intent intent = new Intent(Intent.ACTION_CALL, Uri.fromParts("tel", vmNumber, null));
                // FLAG_ACTIVITY_NEW_TASK lets the call screen start in its own task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // ACTION_CALL places the call directly, without the dialer confirming it.
                startActivity(intent);
            }else {
                
                // No device voicemail: a message dialog with a single OK.
                missingVoicemailDialog = new AlertDialog.Builder(this)
                .setTitle(R.string.gsm)
                .setMessage("No VoiceMail configured")
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    // The OK button only closes the message.
                    @Override
                    public void onClick(DialogInterface dialog, int whichButton) {
                        // Same null guard as the other dialog.
                        if(missingVoicemailDialog != null) {
                            // Hidden, like the SIP dialog.
                            missingVoicemailDialog.hide();
                        }
                    }
                })
                .create();
                // Same dimming as the SIP dialog.
                missingVoicemailDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                // Shown at once.
                missingVoicemailDialog.show();
            }
            
        }
    }
    
    /**
     * Starts a plugin call from a loaded CallHandler. If the handler names a number to exclude, it
     * goes into OutgoingCall.ignoreNext before the handler's PendingIntent is sent. A cancelled
     * intent is only logged.
     */
    private void placePluginCall(CallHandler ch) {
        // send can throw CanceledException.
        try {
            // null when the handler names no number.
            String nextExclude = ch.getNextExcludeTelNumber();
            // ignoreNext is only written when there is a value, so a null leaves an earlier value
            // in place.
            if(nextExclude != null) {
                // Set before the intent is sent, so it is already in place when the call starts.
                OutgoingCall.ignoreNext = nextExclude;
            }
            // Fires the handler's PendingIntent, which starts the call.
            ch.getIntent().send();
        } catch (PendingIntent.CanceledException e) {
            // A cancelled intent means no call; it is only logged.
            LLog.e(THIS_FILE, "Pending intent cancelled", e);
        }
    }

    /**
     * Handles clicks from every view in buttonsToAttach plus the digits field, wallet and help, by
     * view id. Keys 1 to 9 do not come here.
     */
    @Override
    public void onClick(View view) {
        // The id selects the action below.
        int view_id = view.getId();

        // Debug marker for every click.
        LLog.d(THIS_FILE,"Im clicked....");
        
        // Ids not listed below are ignored.
        switch (view_id) {

            // Tap on the digits field.
            case R.id.digitsText:
                // The cursor appears only when there is text; afterTextChanged hides it again when
                // the field empties.
                if (digits.length() != 0) {
                    // Shows the cursor that initButtons hid.
                    digits.setCursorVisible(true);
                }
                // Nothing else for this tap.
                break;
            // One character is deleted for each tap; a long press is handled in onLongClick.
            case R.id.deleteButton: {
                // Goes through the key listener like a hardware delete key.
                keyPressed(KeyEvent.KEYCODE_DEL);
                // Done with this tap.
                break;
            }
            // Both voicemail buttons share one action.
            case R.id.vmButton2:
            // Voicemail for the active pane's account.
            case R.id.vmButton: {
                // The pane is chosen inside placeVMCall from isDigit.
                placeVMCall();
                // Done with this tap.
                break;
            }
            // Text pane's delete button.
            case R.id.deleteTextButton: {
                // Clears only the text pane; the digits field stays as it is.
                sipTextUri.clear();
                // Done with this tap.
                break;
            }
            
            // Keypad call button.
            case R.id.dialButton: {
                // Debug marker for a keypad call.
                LLog.d(THIS_FILE,"go digit dial");
                // Uses the digits field and the chooser.
                placeCall(DIGIT_VIEW);
                // Done with this tap.
                break;
            }
            // Text pane call button.
            case R.id.dialTextButton: {
                // Debug marker for a text call.
                LLog.d(THIS_FILE,"go text dial");
                // Uses the sipTextUri value.
                placeCall(TEXT_VIEW);
                // Done with this tap.
                break;
            }
            
            // Key 0 comes here rather than through onTrigger, so it can also take a long press for
            // '+'.
            case R.id.button0: {
                // Plays tone 0 before the character is inserted.
                dialFeedback.giveFeedback(0);
                // Inserts '0' through the key listener.
                keyPressed(KeyEvent.KEYCODE_0);
                // Done with this tap.
                break;
            }
            // Balance button.
            case R.id.wallet: {
    			// Expects the parent to be SipHome.
    			SipHome ParentActivity = (SipHome) getParent();
    			// Switches the parent to tab index 2.
    			ParentActivity.chtab(2);
    			// Done with this tap.
    			break;
    		}
            // Help button.
            case R.id.help: {
    			// REQUEST_HELP tags the request so onActivityResult can recognise Help's result.
    			startActivityForResult(new Intent(this,Help.class),REQUEST_HELP);
				// Done with this tap.
				break;
    		}
            // Keypad's switch button.
            case R.id.switchTextView: {
                // Asks for the text pane; nothing happens if it is already active.
                flipView(true);
                // Done with this tap.
                break;
            }
        }
    }
    
    /**
     * Reads the Help activity's result code as a tab index for the parent. RESULT_OK is -1 and
     * RESULT_CANCELED is 0, so neither switches tabs. A positive code such as 3 leads to
     * SipHome.chtab(3).
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		 // Both conditions must hold; results of other requests are ignored.
		 if (requestCode==REQUEST_HELP && resultCode>0) {
		    // Expects the parent to be SipHome.
		    SipHome sipHome = (SipHome) getParent();
			// Switches the parent's tab to the index Help returned.
			sipHome.chtab(resultCode);
		 }
    }
    
    

    
    
    /**
     * Long press on delete clears the field, and long press on 0 types '+'. Returning true
     * consumes the press, so the matching click, a one-character delete or a '0', does not follow.
     */
    @Override
    public boolean onLongClick(View view) {
        // Only the two ids wired in attachButtonListener reach this method.
        int viewId = view.getId();
        // false for any other id, letting the default handling go on.
        boolean handled = false;
        // Dispatches on the id.
        switch (viewId) {
            // Long press on delete.
            case R.id.deleteButton: {
                // Clear out the whole number
                digits.getText().clear();
                // Don't perform default action for this button
                deleteButton.setPressed(false);
                // Consumed, so no single-character delete follows.
                handled = true;
                // Done with this press.
                break;
            }
            // Long press on 0.
            case R.id.button0: {
                // Long pressing on 0 gives you '+'
                dialFeedback.hapticFeedback();
                // KEYCODE_PLUS goes through the key listener and inserts '+'. Example: holding 0
                // on an empty field gives "+".
                keyPressed(KeyEvent.KEYCODE_PLUS);
                // Consumed, so no '0' follows.
                handled = true;
                // Done with this press.
                break;
            }
        }
        // true for the two handled ids.
        return handled;
    }
    
    /**
     * Keeps the digits field's look and the country label in step with its text. Empty text gives
     * the empty background, disabled buttons, a hidden cursor and no country. Non-empty text gives
     * the active background, enabled buttons, a hidden warning and a country name.
     */
    @Override
    public void afterTextChanged(Editable input) {
        // Reads the field itself instead of input, so the calls from initButtons, applyTheme and
        // onTextChanged give the same result.
        final boolean notEmpty = digits.length() != 0;
        // The background follows the text state on every edit.
        digitsWrapper.setBackgroundDrawable(notEmpty ? digitsBackground : digitsEmptyBackground);
        // Setting a background can apply the drawable's own padding; zero padding right after
        // keeps the row's spacing the same in both states.
        digitsWrapper.setPadding(0,0,0,0);
        // The dial button is usable only with text.
        dialButton.setEnabled(notEmpty);
        // The delete button follows the same rule.
        deleteButton.setEnabled(notEmpty);
        // Empty-field branch.
        if (!notEmpty) {
	    	
            // The cursor is hidden again once the field empties.
            digits.setCursorVisible(false);
            // No number, so no country is shown.
            country.setText("");
	    

        } else {
        	// The warning is hidden as soon as anything is typed.
        	warning.setVisibility(View.INVISIBLE);
        	 // Dashes are removed before the lookup. Example: "011-44-20" becomes "0114420".
        	 String num = digits.getText().toString().replace("-","");
        	 // International prefixes are then stripped. Example: "0114420" becomes "4420".
        	 num = delprefix(num);
        	 // Example: "4420" matches no longer entry and falls to the two-digit "44" entry,
        	 // Great Britain. The label is recomputed on each keystroke, so it can change as more
        	 // digits arrive.
        	 String countryname = getCountry(num);
        	
    		// An empty name clears the label.
    		country.setText(countryname);
        }
    }
    

    
    /**
     * Switches between the keypad and text panes, with a 3D flip when Compatibility allows it.
     * toText names the pane wanted. Nothing happens when that pane is already active.
     */
    private void flipView(boolean toText) {
    	// Flips only when the request differs from the current pane. Example: with the keypad
    	// active (isDigit true), flipView(true) flips and flipView(false) does nothing.
    	if ((toText && isDigit) || (!toText && !isDigit)) {
			// Hide keyboard
			InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			// Closes the keyboard the text field may have opened, whichever way the flip goes.
			imm.hideSoftInputFromWindow(sipTextUri.getTextField().getWindowToken(),0);
			// Toggled before the animation starts, so the end listener and any code reading
			// isDigit during the flip see the new pane.
			isDigit = !isDigit;
			// The choice between an animation and an instant switch comes from Compatibility.
			if(Compatibility.useFlipAnimation()) {
				// Pivot across the root's width. Example: a width of 480 gives 240.
				int cx = rootView.getWidth() / 2;
				// Pivot on the height. Example: a height of 800 gives 400.
				int cy = rootView.getHeight() / 2;
				
				// The animation is given both panes and the direction, and turns around the centre
				// point.
				Animation animation = new Flip3dAnimation(digitDialer, textDialer, cx, cy, toText);
				// Only the end of the animation is needed.
				animation.setAnimationListener(new Animation.AnimationListener() {
					
					// No action at start.
					@Override
					public void onAnimationStart(Animation animation) {
					}
					
					// No action on repeat.
					@Override
					public void onAnimationRepeat(Animation animation) {
					}
					
					// The list's visibility is fixed once the flip has finished.
					@Override
					public void onAnimationEnd(Animation animation) {
						// Uses isDigit as toggled above: the list is hidden for the keypad and
						// shown for the text pane.
						sipTextUri.setListVisibility(isDigit ? View.GONE:View.VISIBLE);
						
					}
				});
				// Runs on the root, so the whole screen turns.
				rootView.startAnimation(animation);
			}else {
				// Without the animation both panes and the list switch at once.
				showDigitPane(isDigit);
			}
    	}
    }

    /**
     * Dialpad callback for every key it handles: it plays the key's tone, then inserts the key
     * through the digits field's key listener.
     */
    @Override
    public void onTrigger(int keyCode, int dialTone) {
        // The tone plays before the character appears.
        dialFeedback.giveFeedback(dialTone);
        // Same path as button0 and the delete button, so the text watcher runs for each key.
        keyPressed(keyCode);
    }
    
   
    /**
     * Required by TextWatcher; the old text is not needed.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }
  

    /**
     * Runs the same refresh as afterTextChanged while the change is in progress, and
     * afterTextChanged runs it again after the edit.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Passes the field's text; afterTextChanged reads the field itself anyway.
        afterTextChanged(digits.getText());
    }
    

    /**
     * Maps a number written without an international prefix to a country name. It tests fixed
     * prefixes with startsWith in listed order and takes the first match. Longer prefixes come
     * before shorter ones, from seven digits down to one, so a specific range is tested before the
     * country code it extends.
     */
    String getCountry(String number) {
// Stays empty when no prefix matches, e.g. for "" or for any number starting with "0", since no
// entry begins with 0.
String country="";
// Example: "33612345678" matches no longer entry and reaches the two-digit "33", France.
// "16135550100" stops at the four-digit "1613", Canada, before the one-digit "1".
if (number.startsWith("1876501")) country="Jamaica";
else if (number.startsWith("2572220")) country="Burundi";
else if (number.startsWith("1876629")) country="Jamaica";
else if (number.startsWith("1876275")) country="Jamaica";
else if (number.startsWith("1876210")) country="Jamaica";
else if (number.startsWith("1876980")) country="Jamaica";
else if (number.startsWith("2577485")) country="Burundi";
else if (number.startsWith("1345229")) country="Cayman Islands";
else if (number.startsWith("1345321")) country="Cayman Islands";
else if (number.startsWith("1345623")) country="Cayman Islands";
else if (number.startsWith("3712205")) country="Latvia";
else if (number.startsWith("5718230")) country="Colombia";
else if (number.startsWith("3712207")) country="Latvia";
else if (number.startsWith("5775666")) country="Colombia";
else if (number.startsWith("5785642")) country="Colombia";
else if (number.startsWith("3707070")) country="Lithuania";
else if (number.startsWith("5785654")) country="Colombia";
else if (number.startsWith("5746707")) country="Colombia";
else if (number.startsWith("5759095")) country="Colombia";
else if (number.startsWith("2693905")) country="Mayotte Island";
else if (number.startsWith("5966962")) country="Martinique";
else if (number.startsWith("5966960")) country="Martinique";
else if (number.startsWith("2626392")) country="RÃ©union Island";
else if (number.startsWith("1767315")) country="Dominica";
else if (number.startsWith("1767441")) country="Dominica";
else if (number.startsWith("1809480")) country="Dominican Republic";
else if (number.startsWith("1829710")) country="United States";
else if (number.startsWith("1809202")) country="Dominican Republic";
else if (number.startsWith("1809601")) country="Dominican Republic";
else if (number.startsWith("1809233")) country="Dominican Republic";
else if (number.startsWith("5032132")) country="El Salvador";
else if (number.startsWith("5032203")) country="El Salvador";
else if (number.startsWith("3554249")) country="Albania";
else if (number.startsWith("5946949")) country="Guiana, French";
else if (number.startsWith("2139619")) country="Algeria";
else if (number.startsWith("1264235")) country="Anguilla";
else if (number.startsWith("1268464")) country="Antigua and Barbuda";
else if (number.startsWith("1473403")) country="Grenada";
else if (number.startsWith("5906905")) country="Guadeloupe";
else if (number.startsWith("5906909")) country="Guadeloupe";
else if (number.startsWith("5022220")) country="Guatemala";
else if (number.startsWith("5047808")) country="Honduras";
else if (number.startsWith("5047214")) country="Honduras";
else if (number.startsWith("1246446")) country="Barbados";
else if (number.startsWith("3876031")) country="Bosnia and Herzegovina";
else if (number.startsWith("3873049")) country="Bosnia and Herzegovina";
else if (number.startsWith("3873048")) country="Bosnia and Herzegovina";
else if (number.startsWith("9647480")) country="Iraq";
else if (number.startsWith("3538941")) country="Ireland";
else if (number.startsWith("3906698")) country="Italy";
else if (number.startsWith("1876695")) country="Jamaica";
else if (number.startsWith("1876515")) country="Jamaica";
else if (number.startsWith("4834310")) country="Poland";
else if (number.startsWith("1868401")) country="Trinidad and Tobago";
else if (number.startsWith("4869900")) country="Poland";
else if (number.startsWith("9054285")) country="Turkey";
else if (number.startsWith("3512100")) country="Portugal";
else if (number.startsWith("3511691")) country="Portugal";
else if (number.startsWith("1649231")) country="Turks and Caicos Islands";
else if (number.startsWith("4478228")) country="Great Britain";
else if (number.startsWith("4470033")) country="Great Britain";
else if (number.startsWith("4477977")) country="Great Britain";
else if (number.startsWith("4470030")) country="Great Britain";
else if (number.startsWith("4484479")) country="Great Britain";
else if (number.startsWith("7929803")) country="Svalbard and Jan Mayen Islands";
else if (number.startsWith("1869212")) country="Saint Kitts and Nevis";
else if (number.startsWith("1869556")) country="Saint Kitts and Nevis";
else if (number.startsWith("9661510")) country="Saudi Arabia";
else if (number.startsWith("6919701")) country="Micronesia";
else if (number.startsWith("3861320")) country="Slovenia";
else if (number.startsWith("1664349")) country="Montserrat";
else if (number.startsWith("5993181")) country="Netherlands Antilles";
else if (number.startsWith("1784435")) country="Saint Vincent and The Grenadines";
else if (number.startsWith("1784454")) country="Saint Vincent and The Grenadines";
else if (number.startsWith("2347021")) country="Nigeria";
else if (number.startsWith("2347023")) country="Nigeria";
else if (number.startsWith("2341578")) country="Nigeria";
else if (number.startsWith("4672345")) country="Sweden";
else if (number.startsWith("9681505")) country="Oman";
else if (number.startsWith("1876614")) country="Jamaica";
else if (number.startsWith("1876608")) country="Jamaica";
else if (number.startsWith("1876255")) country="Jamaica";
else if (number.startsWith("2542030")) country="Kenya";
else if (number.startsWith("1345630")) country="Cayman Islands";
else if (number.startsWith("1345916")) country="Cayman Islands";
else if (number.startsWith("3716891")) country="Latvia";
else if (number.startsWith("3716303")) country="Latvia";
else if (number.startsWith("3712794")) country="Latvia";
else if (number.startsWith("3712010")) country="Latvia";
else if (number.startsWith("5719220")) country="Colombia";
else if (number.startsWith("5776160")) country="Colombia";
else if (number.startsWith("5756433")) country="Colombia";
else if (number.startsWith("5722096")) country="Colombia";
else if (number.startsWith("5785923")) country="Colombia";
else if (number.startsWith("5784200")) country="Colombia";
else if (number.startsWith("5722579")) country="Colombia";
else if (number.startsWith("3707005")) country="Lithuania";
else if (number.startsWith("5785656")) country="Colombia";
else if (number.startsWith("3526021")) country="Luxembourg";
else if (number.startsWith("5759097")) country="Colombia";
else if (number.startsWith("2612002")) country="Madagascar";
else if (number.startsWith("6015920")) country="Malaysia";
else if (number.startsWith("6922350")) country="Marshall Islands";
else if (number.startsWith("5966967")) country="Martinique";
else if (number.startsWith("2305471")) country="Mauritius";
else if (number.startsWith("1767266")) country="Dominica";
else if (number.startsWith("1767225")) country="Dominica";
else if (number.startsWith("1767420")) country="Dominica";
else if (number.startsWith("1809543")) country="Dominican Republic";
else if (number.startsWith("1829246")) country="United States";
else if (number.startsWith("1809226")) country="Dominican Republic";
else if (number.startsWith("1809201")) country="Dominican Republic";
else if (number.startsWith("1809261")) country="Dominican Republic";
else if (number.startsWith("1809220")) country="Dominican Republic";
else if (number.startsWith("3725740")) country="Estonia";
else if (number.startsWith("3310041")) country="France";
else if (number.startsWith("3314816")) country="France";
else if (number.startsWith("3325001")) country="France";
else if (number.startsWith("3336001")) country="France";
else if (number.startsWith("3345600")) country="France";
else if (number.startsWith("5946942")) country="Guiana, French";
else if (number.startsWith("1684252")) country="United States";
else if (number.startsWith("1264581")) country="Anguilla";
else if (number.startsWith("1268404")) country="Antigua and Barbuda";
else if (number.startsWith("1268720")) country="Antigua and Barbuda";
else if (number.startsWith("2454000")) country="Guinea-Bissau";
else if (number.startsWith("1242421")) country="Bahamas";
else if (number.startsWith("1242357")) country="Bahamas";
else if (number.startsWith("1246256")) country="Barbados";
else if (number.startsWith("9647400")) country="Iraq";
else if (number.startsWith("9721515")) country="Israel";
else if (number.startsWith("5511634")) country="Brazil";
else if (number.startsWith("1284300")) country="Virgin Islands, British";
else if (number.startsWith("3593099")) country="Bulgaria";
else if (number.startsWith("1876620")) country="Jamaica";
else if (number.startsWith("1876606")) country="Jamaica";
else if (number.startsWith("1876604")) country="Jamaica";
else if (number.startsWith("5119810")) country="Peru";
else if (number.startsWith("5194180")) country="Peru";
else if (number.startsWith("6362304")) country="Philippines";
else if (number.startsWith("4869960")) country="Poland";
else if (number.startsWith("4812200")) country="Poland";
else if (number.startsWith("4862308")) country="Poland";
else if (number.startsWith("4869967")) country="Poland";
else if (number.startsWith("9053382")) country="Turkey";
else if (number.startsWith("1649249")) country="Turks and Caicos Islands";
else if (number.startsWith("1649331")) country="Turks and Caicos Islands";
else if (number.startsWith("4033751")) country="Romania";
else if (number.startsWith("4474170")) country="Great Britain";
else if (number.startsWith("4475374")) country="Great Britain";
else if (number.startsWith("4477003")) country="Great Britain";
else if (number.startsWith("4474173")) country="Great Britain";
else if (number.startsWith("4484460")) country="Great Britain";
else if (number.startsWith("1907928")) country="United States";
else if (number.startsWith("1869760")) country="Saint Kitts and Nevis";
else if (number.startsWith("5058890")) country="Nicaragua";
else if (number.startsWith("5058892")) country="Nicaragua";
else if (number.startsWith("1758725")) country="Saint Lucia";
else if (number.startsWith("2348444")) country="Nigeria";
else if (number.startsWith("1758481")) country="Saint Lucia";
else if (number.startsWith("2341903")) country="Nigeria";
else if (number.startsWith("1784430")) country="Saint Vincent and The Grenadines";
else if (number.startsWith("2341212")) country="Nigeria";
else if (number.startsWith("2347027")) country="Nigeria";
else if (number.startsWith("2347028")) country="Nigeria";
else if (number.startsWith("4673456")) country="Sweden";
else if (number.startsWith("4186076")) country="Switzerland";
else if (number.startsWith("8869140")) country="Taiwan";
else if (number.startsWith("962775")) country="Jordan";
else if (number.startsWith("996622")) country="Kyrgyzstan";
else if (number.startsWith("996312")) country="Kyrgyzstan";
else if (number.startsWith("860013")) country="China";
else if (number.startsWith("571828")) country="Colombia";
else if (number.startsWith("578860")) country="Colombia";
else if (number.startsWith("572720")) country="Colombia";
else if (number.startsWith("352679")) country="Luxembourg";
else if (number.startsWith("352691")) country="Luxembourg";
else if (number.startsWith("578512")) country="Colombia";
else if (number.startsWith("572224")) country="Colombia";
else if (number.startsWith("578632")) country="Colombia";
else if (number.startsWith("385970")) country="Hrvatska";
else if (number.startsWith("223442")) country="Mali";
else if (number.startsWith("357700")) country="Cyprus";
else if (number.startsWith("420790")) country="Czech Republic";
else if (number.startsWith("420608")) country="Czech Republic";
else if (number.startsWith("243123")) country="Zaire";
else if (number.startsWith("452395")) country="Denmark";
else if (number.startsWith("593720")) country="Ecuador";
else if (number.startsWith("593830")) country="Ecuador";
else if (number.startsWith("503700")) country="El Salvador";
else if (number.startsWith("240222")) country="Guinea, Equatorial";
else if (number.startsWith("291171")) country="Eritrea";
else if (number.startsWith("372536")) country="Estonia";
else if (number.startsWith("332010")) country="France";
else if (number.startsWith("333000")) country="France";
else if (number.startsWith("334000")) country="France";
else if (number.startsWith("335010")) country="France";
else if (number.startsWith("336444")) country="France";
else if (number.startsWith("937500")) country="Afghanistan";
else if (number.startsWith("336020")) country="France";
else if (number.startsWith("355422")) country="Albania";
else if (number.startsWith("594694")) country="Guiana, French";
else if (number.startsWith("126458")) country="Anguilla";
else if (number.startsWith("995321")) country="Georgia";
else if (number.startsWith("542325")) country="Argentina";
else if (number.startsWith("542362")) country="Argentina";
else if (number.startsWith("542652")) country="Argentina";
else if (number.startsWith("543462")) country="Argentina";
else if (number.startsWith("542646")) country="Argentina";
else if (number.startsWith("297900")) country="Aruba";
else if (number.startsWith("614251")) country="Australia";
else if (number.startsWith("592600")) country="Guyana";
else if (number.startsWith("509291")) country="Haiti";
else if (number.startsWith("504318")) country="Honduras";
else if (number.startsWith("973316")) country="Bahrain";
else if (number.startsWith("354380")) country="Iceland";
else if (number.startsWith("354615")) country="Iceland";
else if (number.startsWith("880821")) country="Bangladesh";
else if (number.startsWith("124623")) country="Barbados";
else if (number.startsWith("917200")) country="India";
else if (number.startsWith("919000")) country="India";
else if (number.startsWith("375292")) country="Belarus";
else if (number.startsWith("919014")) country="India";
else if (number.startsWith("375602")) country="Belarus";
else if (number.startsWith("964532")) country="Iraq";
else if (number.startsWith("964821")) country="Iraq";
else if (number.startsWith("353700")) country="Ireland";
else if (number.startsWith("353818")) country="Ireland";
else if (number.startsWith("972022")) country="Israel";
else if (number.startsWith("673227")) country="Brunei Darussalam";
else if (number.startsWith("359430")) country="Bulgaria";
else if (number.startsWith("225200")) country="Ivory Coast";
else if (number.startsWith("511945")) country="Peru";
else if (number.startsWith("519418")) country="Peru";
else if (number.startsWith("486907")) country="Poland";
else if (number.startsWith("486901")) country="Poland";
else if (number.startsWith("487860")) country="Poland";
else if (number.startsWith("486995")) country="Poland";
else if (number.startsWith("351169")) country="Portugal";
else if (number.startsWith("262269")) country="RÃ©union Island";
else if (number.startsWith("256477")) country="Uganda";
else if (number.startsWith("256902")) country="Uganda";
else if (number.startsWith("380622")) country="Ukraine";
else if (number.startsWith("739555")) country="Kazakhstan";
else if (number.startsWith("380322")) country="Ukraine";
else if (number.startsWith("781842")) country="Kazakhstan";
else if (number.startsWith("734242")) country="Russia";
else if (number.startsWith("380482")) country="Ukraine";
else if (number.startsWith("739531")) country="Russia";
else if (number.startsWith("784235")) country="Russia";
else if (number.startsWith("787934")) country="Russia";
else if (number.startsWith("447400")) country="Great Britain";
else if (number.startsWith("447418")) country="Great Britain";
else if (number.startsWith("447829")) country="Great Britain";
else if (number.startsWith("447624")) country="Great Britain";
else if (number.startsWith("447409")) country="Great Britain";
else if (number.startsWith("447432")) country="Great Britain";
else if (number.startsWith("447600")) country="Great Britain";
else if (number.startsWith("998977")) country="Uzbekistan";
else if (number.startsWith("787951")) country="Russia";
else if (number.startsWith("735192")) country="Russia";
else if (number.startsWith("738475")) country="Russia";
else if (number.startsWith("787922")) country="Russia";
else if (number.startsWith("742366")) country="Russia";
else if (number.startsWith("734352")) country="Russia";
else if (number.startsWith("787933")) country="Russia";
else if (number.startsWith("784631")) country="Russia";
else if (number.startsWith("786362")) country="Russia";
else if (number.startsWith("784643")) country="Russia";
else if (number.startsWith("786343")) country="Russia";
else if (number.startsWith("787932")) country="Russia";
else if (number.startsWith("656300")) country="Singapore";
else if (number.startsWith("421238")) country="Slovakia";
else if (number.startsWith("421901")) country="Slovakia";
else if (number.startsWith("373600")) country="Moldova";
else if (number.startsWith("386641")) country="Slovenia";
else if (number.startsWith("373774")) country="Moldova";
else if (number.startsWith("212527")) country="Morocco";
else if (number.startsWith("212529")) country="Morocco";
else if (number.startsWith("212612")) country="Morocco";
else if (number.startsWith("212892")) country="Morocco";
else if (number.startsWith("212525")) country="Morocco";
else if (number.startsWith("821000")) country="Korea, South";
else if (number.startsWith("821600")) country="Korea, South";
else if (number.startsWith("977961")) country="Nepal";
else if (number.startsWith("599966")) country="Netherlands Antilles";
else if (number.startsWith("316350")) country="Netherlands";
else if (number.startsWith("599953")) country="Netherlands Antilles";
else if (number.startsWith("346810")) country="Spain";
else if (number.startsWith("505833")) country="Nicaragua";
else if (number.startsWith("505832")) country="Nicaragua";
else if (number.startsWith("234946")) country="Nigeria";
else if (number.startsWith("234173")) country="Nigeria";
else if (number.startsWith("234702")) country="Nigeria";
else if (number.startsWith("249183")) country="Sudan";
else if (number.startsWith("234703")) country="Nigeria";
else if (number.startsWith("234705")) country="Nigeria";
else if (number.startsWith("234816")) country="Nigeria";
else if (number.startsWith("474004")) country="Norway";
else if (number.startsWith("417730")) country="Switzerland";
else if (number.startsWith("886913")) country="Taiwan";
else if (number.startsWith("886973")) country="Taiwan";
else if (number.startsWith("507620")) country="Panama";
else if (number.startsWith("992918")) country="Tajikistan";
else if (number.startsWith("675115")) country="Papua New Guinea";
else if (number.startsWith("992962")) country="Tajikistan";
else if (number.startsWith("187626")) country="Jamaica";
else if (number.startsWith("962745")) country="Jordan";
else if (number.startsWith("134532")) country="Cayman Islands";
else if (number.startsWith("965500")) country="Kuwait";
else if (number.startsWith("996623")) country="Kyrgyzstan";
else if (number.startsWith("235227")) country="Tchad";
else if (number.startsWith("371202")) country="Latvia";
else if (number.startsWith("577885")) country="Colombia";
else if (number.startsWith("371203")) country="Latvia";
else if (number.startsWith("352661")) country="Luxembourg";
else if (number.startsWith("575420")) country="Colombia";
else if (number.startsWith("578740")) country="Colombia";
else if (number.startsWith("223655")) country="Mali";
else if (number.startsWith("420601")) country="Czech Republic";
else if (number.startsWith("420603")) country="Czech Republic";
else if (number.startsWith("596696")) country="Martinique";
else if (number.startsWith("230421")) country="Mauritius";
else if (number.startsWith("452596")) country="Denmark";
else if (number.startsWith("593691")) country="Ecuador";
else if (number.startsWith("593820")) country="Ecuador";
else if (number.startsWith("372548")) country="Estonia";
else if (number.startsWith("251910")) country="Ethiopia";
else if (number.startsWith("358430")) country="Finland";
else if (number.startsWith("358451")) country="Finland";
else if (number.startsWith("337510")) country="France";
else if (number.startsWith("336380")) country="France";
else if (number.startsWith("336042")) country="France";
else if (number.startsWith("995514")) country="Georgia";
else if (number.startsWith("995551")) country="Georgia";
else if (number.startsWith("543543")) country="Argentina";
else if (number.startsWith("543464")) country="Argentina";
else if (number.startsWith("543783")) country="Argentina";
else if (number.startsWith("542293")) country="Argentina";
else if (number.startsWith("543476")) country="Argentina";
else if (number.startsWith("543461")) country="Argentina";
else if (number.startsWith("542954")) country="Argentina";
else if (number.startsWith("543541")) country="Argentina";
else if (number.startsWith("590690")) country="Guadeloupe";
else if (number.startsWith("297630")) country="Aruba";
else if (number.startsWith("502300")) country="Guatemala";
else if (number.startsWith("297600")) country="Aruba";
else if (number.startsWith("592605")) country="Guyana";
else if (number.startsWith("509281")) country="Haiti";
else if (number.startsWith("504873")) country="Honduras";
else if (number.startsWith("354610")) country="Iceland";
else if (number.startsWith("973383")) country="Bahrain";
else if (number.startsWith("354385")) country="Iceland";
else if (number.startsWith("880666")) country="Bangladesh";
else if (number.startsWith("919094")) country="India";
else if (number.startsWith("917597")) country="India";
else if (number.startsWith("375291")) country="Belarus";
else if (number.startsWith("919028")) country="India";
else if (number.startsWith("324630")) country="Belgium";
else if (number.startsWith("917549")) country="India";
else if (number.startsWith("591395")) country="Bolivia";
else if (number.startsWith("387302")) country="Bosnia and Herzegovina";
else if (number.startsWith("387335")) country="Bosnia and Herzegovina";
else if (number.startsWith("353800")) country="Ireland";
else if (number.startsWith("551153")) country="Brazil";
else if (number.startsWith("673229")) country="Brunei Darussalam";
else if (number.startsWith("187624")) country="Jamaica";
else if (number.startsWith("186829")) country="Trinidad and Tobago";
else if (number.startsWith("487991")) country="Poland";
else if (number.startsWith("351292")) country="Portugal";
else if (number.startsWith("351291")) country="Portugal";
else if (number.startsWith("262692")) country="RÃ©union Island";
else if (number.startsWith("256762")) country="Uganda";
else if (number.startsWith("380562")) country="Ukraine";
else if (number.startsWith("380572")) country="Ukraine";
else if (number.startsWith("739555")) country="Russia";
else if (number.startsWith("781842")) country="Russia";
else if (number.startsWith("734242")) country="Kazakhstan";
else if (number.startsWith("739531")) country="Kazakhstan";
else if (number.startsWith("784235")) country="Kazakhstan";
else if (number.startsWith("787934")) country="Kazakhstan";
else if (number.startsWith("447404")) country="Great Britain";
else if (number.startsWith("447625")) country="Great Britain";
else if (number.startsWith("447411")) country="Great Britain";
else if (number.startsWith("447430")) country="Great Britain";
else if (number.startsWith("447415")) country="Great Britain";
else if (number.startsWith("447407")) country="Great Britain";
else if (number.startsWith("447000")) country="Great Britain";
else if (number.startsWith("998901")) country="Uzbekistan";
else if (number.startsWith("998711")) country="Uzbekistan";
else if (number.startsWith("841900")) country="Viet Nam";
else if (number.startsWith("787951")) country="Kazakhstan";
else if (number.startsWith("735192")) country="Kazakhstan";
else if (number.startsWith("738475")) country="Kazakhstan";
else if (number.startsWith("787922")) country="Kazakhstan";
else if (number.startsWith("742366")) country="Kazakhstan";
else if (number.startsWith("734352")) country="Kazakhstan";
else if (number.startsWith("787933")) country="Kazakhstan";
else if (number.startsWith("784631")) country="Kazakhstan";
else if (number.startsWith("786362")) country="Kazakhstan";
else if (number.startsWith("784643")) country="Kazakhstan";
else if (number.startsWith("786343")) country="Kazakhstan";
else if (number.startsWith("787932")) country="Kazakhstan";
else if (number.startsWith("966135")) country="Saudi Arabia";
else if (number.startsWith("381387")) country="Serbia and Montenegro";
else if (number.startsWith("248206")) country="Seychelles";
else if (number.startsWith("521222")) country="Mexico";
else if (number.startsWith("421905")) country="Slovakia";
else if (number.startsWith("386437")) country="Slovenia";
else if (number.startsWith("386430")) country="Slovenia";
else if (number.startsWith("373671")) country="Moldova";
else if (number.startsWith("373677")) country="Moldova";
else if (number.startsWith("386590")) country="Slovenia";
else if (number.startsWith("377870")) country="Monaco";
else if (number.startsWith("278500")) country="South Africa";
else if (number.startsWith("212520")) country="Morocco";
else if (number.startsWith("212610")) country="Morocco";
else if (number.startsWith("212600")) country="Morocco";
else if (number.startsWith("212530")) country="Morocco";
else if (number.startsWith("977981")) country="Nepal";
else if (number.startsWith("599700")) country="Netherlands Antilles";
else if (number.startsWith("346010")) country="Spain";
else if (number.startsWith("316351")) country="Netherlands";
else if (number.startsWith("234129")) country="Nigeria";
else if (number.startsWith("234708")) country="Nigeria";
else if (number.startsWith("234809")) country="Nigeria";
else if (number.startsWith("234804")) country="Nigeria";
else if (number.startsWith("234700")) country="Nigeria";
else if (number.startsWith("474000")) country="Norway";
else if (number.startsWith("474617")) country="Norway";
else if (number.startsWith("968940")) country="Oman";
else if (number.startsWith("680620")) country="Palau";
else if (number.startsWith("507650")) country="Panama";
else if (number.startsWith("992917")) country="Tajikistan";
else if (number.startsWith("22678")) country="Burkina Faso";
else if (number.startsWith("25774")) country="Burundi";
else if (number.startsWith("25777")) country="Burundi";
else if (number.startsWith("96279")) country="Jordan";
else if (number.startsWith("23859")) country="Cape Verde Islands";
else if (number.startsWith("25420")) country="Kenya";
else if (number.startsWith("25470")) country="Kenya";
else if (number.startsWith("25477")) country="Kenya";
else if (number.startsWith("25475")) country="Kenya";
else if (number.startsWith("23672")) country="Central African Republic";
else if (number.startsWith("23677")) country="Central African Republic";
else if (number.startsWith("99651")) country="Kyrgyzstan";
else if (number.startsWith("23621")) country="Central African Republic";
else if (number.startsWith("23563")) country="Tchad";
else if (number.startsWith("99655")) country="Kyrgyzstan";
else if (number.startsWith("99677")) country="Kyrgyzstan";
else if (number.startsWith("85620")) country="Laos";
else if (number.startsWith("86591")) country="China";
else if (number.startsWith("37166")) country="Latvia";
else if (number.startsWith("37121")) country="Latvia";
else if (number.startsWith("57180")) country="Colombia";
else if (number.startsWith("57826")) country="Colombia";
else if (number.startsWith("57680")) country="Colombia";
else if (number.startsWith("21899")) country="Libya";
else if (number.startsWith("21895")) country="Libya";
else if (number.startsWith("57310")) country="Colombia";
else if (number.startsWith("57300")) country="Colombia";
else if (number.startsWith("37052")) country="Lithuania";
else if (number.startsWith("37061")) country="Lithuania";
else if (number.startsWith("37060")) country="Lithuania";
else if (number.startsWith("38975")) country="Macedonia";
else if (number.startsWith("38977")) country="Macedonia";
else if (number.startsWith("26122")) country="Madagascar";
else if (number.startsWith("24201")) country="Congo, Republic of";
else if (number.startsWith("26130")) country="Madagascar";
else if (number.startsWith("26134")) country="Madagascar";
else if (number.startsWith("26588")) country="Malawi";
else if (number.startsWith("50682")) country="Costa Rica";
else if (number.startsWith("38595")) country="Hrvatska";
else if (number.startsWith("22370")) country="Mali";
else if (number.startsWith("35796")) country="Cyprus";
else if (number.startsWith("35672")) country="Malta";
else if (number.startsWith("24384")) country="Zaire";
else if (number.startsWith("24377")) country="Zaire";
else if (number.startsWith("22220")) country="Mauritania";
else if (number.startsWith("24383")) country="Zaire";
else if (number.startsWith("23095")) country="Mauritius";
else if (number.startsWith("45259")) country="Denmark";
else if (number.startsWith("45200")) country="Denmark";
else if (number.startsWith("52777")) country="Mexico";
else if (number.startsWith("52744")) country="Mexico";
else if (number.startsWith("52633")) country="Mexico";
else if (number.startsWith("25380")) country="Djibouti";
else if (number.startsWith("52862")) country="Mexico";
else if (number.startsWith("52597")) country="Mexico";
else if (number.startsWith("52241")) country="Mexico";
else if (number.startsWith("52712")) country="Mexico";
else if (number.startsWith("52244")) country="Mexico";
else if (number.startsWith("52958")) country="Mexico";
else if (number.startsWith("52637")) country="Mexico";
else if (number.startsWith("52981")) country="Mexico";
else if (number.startsWith("52998")) country="Mexico";
else if (number.startsWith("52461")) country="Mexico";
else if (number.startsWith("52892")) country="Mexico";
else if (number.startsWith("24312")) country="Zaire";
else if (number.startsWith("52614")) country="Mexico";
else if (number.startsWith("24381")) country="Zaire";
else if (number.startsWith("52968")) country="Mexico";
else if (number.startsWith("52767")) country="Mexico";
else if (number.startsWith("52613")) country="Mexico";
else if (number.startsWith("52938")) country="Mexico";
else if (number.startsWith("52831")) country="Mexico";
else if (number.startsWith("52341")) country="Mexico";
else if (number.startsWith("52656")) country="Mexico";
else if (number.startsWith("52791")) country="Mexico";
else if (number.startsWith("52921")) country="Mexico";
else if (number.startsWith("20150")) country="Egypt";
else if (number.startsWith("52271")) country="Mexico";
else if (number.startsWith("52987")) country="Mexico";
else if (number.startsWith("52667")) country="Mexico";
else if (number.startsWith("52463")) country="Mexico";
else if (number.startsWith("52646")) country="Mexico";
else if (number.startsWith("52823")) country="Mexico";
else if (number.startsWith("52473")) country="Mexico";
else if (number.startsWith("52622")) country="Mexico";
else if (number.startsWith("52662")) country="Mexico";
else if (number.startsWith("52829")) country="Mexico";
else if (number.startsWith("52647")) country="Mexico";
else if (number.startsWith("37281")) country="Estonia";
else if (number.startsWith("52232")) country="Mexico";
else if (number.startsWith("37250")) country="Estonia";
else if (number.startsWith("52733")) country="Mexico";
else if (number.startsWith("37255")) country="Estonia";
else if (number.startsWith("29821")) country="Faroe Islands";
else if (number.startsWith("35819")) country="Finland";
else if (number.startsWith("35841")) country="Finland";
else if (number.startsWith("35810")) country="Finland";
else if (number.startsWith("33650")) country="France";
else if (number.startsWith("33601")) country="France";
else if (number.startsWith("35567")) country="Albania";
else if (number.startsWith("35566")) country="Albania";
else if (number.startsWith("21369")) country="Algeria";
else if (number.startsWith("21355")) country="Algeria";
else if (number.startsWith("24106")) country="Gabon";
else if (number.startsWith("24103")) country="Gabon";
else if (number.startsWith("24492")) country="Angola";
else if (number.startsWith("99514")) country="Georgia";
else if (number.startsWith("99532")) country="Georgia";
else if (number.startsWith("99590")) country="Georgia";
else if (number.startsWith("99551")) country="Georgia";
else if (number.startsWith("54237")) country="Argentina";
else if (number.startsWith("99576")) country="Georgia";
else if (number.startsWith("54348")) country="Argentina";
else if (number.startsWith("49155")) country="Germany";
else if (number.startsWith("54351")) country="Argentina";
else if (number.startsWith("49700")) country="Germany";
else if (number.startsWith("49152")) country="Germany";
else if (number.startsWith("54221")) country="Argentina";
else if (number.startsWith("49159")) country="Germany";
else if (number.startsWith("54261")) country="Argentina";
else if (number.startsWith("54299")) country="Argentina";
else if (number.startsWith("23327")) country="Ghana";
else if (number.startsWith("54232")) country="Argentina";
else if (number.startsWith("23326")) country="Ghana";
else if (number.startsWith("54341")) country="Argentina";
else if (number.startsWith("23328")) country="Ghana";
else if (number.startsWith("54264")) country="Argentina";
else if (number.startsWith("23320")) country="Ghana";
else if (number.startsWith("54342")) country="Argentina";
else if (number.startsWith("30691")) country="Greece";
else if (number.startsWith("30694")) country="Greece";
else if (number.startsWith("37497")) country="Armenia";
else if (number.startsWith("37477")) country="Armenia";
else if (number.startsWith("37447")) country="Armenia";
else if (number.startsWith("29796")) country="Aruba";
else if (number.startsWith("29773")) country="Aruba";
else if (number.startsWith("50241")) country="Guatemala";
else if (number.startsWith("29756")) country="Aruba";
else if (number.startsWith("61870")) country="Australia";
else if (number.startsWith("61261")) country="Australia";
else if (number.startsWith("22463")) country="Guinea";
else if (number.startsWith("22424")) country="Guinea";
else if (number.startsWith("61425")) country="Australia";
else if (number.startsWith("22460")) country="Guinea";
else if (number.startsWith("61404")) country="Australia";
else if (number.startsWith("43678")) country="Austria";
else if (number.startsWith("50986")) country="Haiti";
else if (number.startsWith("43664")) country="Austria";
else if (number.startsWith("43650")) country="Austria";
else if (number.startsWith("43644")) country="Austria";
else if (number.startsWith("99450")) country="Azerbaijan";
else if (number.startsWith("99440")) country="Azerbaijan";
else if (number.startsWith("99460")) country="Azerbaijan";
else if (number.startsWith("97377")) country="Bahrain";
else if (number.startsWith("97336")) country="Bahrain";
else if (number.startsWith("88037")) country="Bangladesh";
else if (number.startsWith("91484")) country="India";
else if (number.startsWith("88017")) country="Bangladesh";
else if (number.startsWith("37517")) country="Belarus";
else if (number.startsWith("32460")) country="Belgium";
else if (number.startsWith("62542")) country="Indonesia";
else if (number.startsWith("62778")) country="Indonesia";
else if (number.startsWith("62251")) country="Indonesia";
else if (number.startsWith("50165")) country="Belize";
else if (number.startsWith("62361")) country="Indonesia";
else if (number.startsWith("62331")) country="Indonesia";
else if (number.startsWith("62411")) country="Indonesia";
else if (number.startsWith("62431")) country="Indonesia";
else if (number.startsWith("59168")) country="Bolivia";
else if (number.startsWith("62321")) country="Indonesia";
else if (number.startsWith("59144")) country="Bolivia";
else if (number.startsWith("62711")) country="Indonesia";
else if (number.startsWith("59122")) country="Bolivia";
else if (number.startsWith("62761")) country="Indonesia";
else if (number.startsWith("59167")) country="Bolivia";
else if (number.startsWith("59175")) country="Bolivia";
else if (number.startsWith("62274")) country="Indonesia";
else if (number.startsWith("62811")) country="Indonesia";
else if (number.startsWith("62814")) country="Indonesia";
else if (number.startsWith("38761")) country="Bosnia and Herzegovina";
else if (number.startsWith("98935")) country="Iran";
else if (number.startsWith("26773")) country="Botswana";
else if (number.startsWith("55912")) country="Brazil";
else if (number.startsWith("55612")) country="Brazil";
else if (number.startsWith("96440")) country="Iraq";
else if (number.startsWith("96430")) country="Iraq";
else if (number.startsWith("96460")) country="Iraq";
else if (number.startsWith("96437")) country="Iraq";
else if (number.startsWith("96479")) country="Iraq";
else if (number.startsWith("55114")) country="Brazil";
else if (number.startsWith("35386")) country="Ireland";
else if (number.startsWith("35383")) country="Ireland";
else if (number.startsWith("97205")) country="Israel";
else if (number.startsWith("97251")) country="Israel";
else if (number.startsWith("97252")) country="Israel";
else if (number.startsWith("97254")) country="Israel";
else if (number.startsWith("55482")) country="Brazil";
else if (number.startsWith("97222")) country="Israel";
else if (number.startsWith("55622")) country="Brazil";
else if (number.startsWith("97256")) country="Israel";
else if (number.startsWith("55126")) country="Brazil";
else if (number.startsWith("55217")) country="Brazil";
else if (number.startsWith("39310")) country="Italy";
else if (number.startsWith("55812")) country="Brazil";
else if (number.startsWith("55212")) country="Brazil";
else if (number.startsWith("39390")) country="Italy";
else if (number.startsWith("55272")) country="Brazil";
else if (number.startsWith("39330")) country="Italy";
else if (number.startsWith("39320")) country="Italy";
else if (number.startsWith("22507")) country="Ivory Coast";
else if (number.startsWith("35998")) country="Bulgaria";
else if (number.startsWith("22501")) country="Ivory Coast";
else if (number.startsWith("35987")) country="Bulgaria";
else if (number.startsWith("22560")) country="Ivory Coast";
else if (number.startsWith("35988")) country="Bulgaria";
else if (number.startsWith("22670")) country="Burkina Faso";
else if (number.startsWith("25568")) country="Tanzania";
else if (number.startsWith("25561")) country="Tanzania";
else if (number.startsWith("25576")) country="Tanzania";
else if (number.startsWith("25524")) country="Tanzania";
else if (number.startsWith("63946")) country="Philippines";
else if (number.startsWith("63817")) country="Philippines";
else if (number.startsWith("63922")) country="Philippines";
else if (number.startsWith("22894")) country="Togo";
else if (number.startsWith("67611")) country="Tonga";
else if (number.startsWith("18687")) country="Trinidad and Tobago";
else if (number.startsWith("48720")) country="Poland";
else if (number.startsWith("48530")) country="Poland";
else if (number.startsWith("21620")) country="Tunisia";
else if (number.startsWith("90212")) country="Turkey";
else if (number.startsWith("90332")) country="Turkey";
else if (number.startsWith("35121")) country="Portugal";
else if (number.startsWith("35196")) country="Portugal";
else if (number.startsWith("90392")) country="Turkey";
else if (number.startsWith("90548")) country="Turkey";
else if (number.startsWith("99360")) country="Turkmenistan";
else if (number.startsWith("97431")) country="Qatar";
else if (number.startsWith("25675")) country="Uganda";
else if (number.startsWith("25679")) country="Uganda";
else if (number.startsWith("25671")) country="Uganda";
else if (number.startsWith("38091")) country="Ukraine";
else if (number.startsWith("38050")) country="Ukraine";
else if (number.startsWith("38039")) country="Ukraine";
else if (number.startsWith("74262")) country="Russia";
else if (number.startsWith("38095")) country="Ukraine";
else if (number.startsWith("74162")) country="Russia";
else if (number.startsWith("78202")) country="Russia";
else if (number.startsWith("97155")) country="United Arab Emirates";
else if (number.startsWith("44118")) country="Great Britain";
else if (number.startsWith("44500")) country="Great Britain";
else if (number.startsWith("73410")) country="Russia";
else if (number.startsWith("44207")) country="Great Britain";
else if (number.startsWith("73902")) country="Russia";
else if (number.startsWith("78182")) country="Russia";
else if (number.startsWith("78512")) country="Russia";
else if (number.startsWith("73852")) country="Russia";
else if (number.startsWith("74722")) country="Russia";
else if (number.startsWith("78352")) country="Russia";
else if (number.startsWith("73512")) country="Russia";
else if (number.startsWith("44870")) country="Great Britain";
else if (number.startsWith("73510")) country="Russia";
else if (number.startsWith("73022")) country="Russia";
else if (number.startsWith("73020")) country="Russia";
else if (number.startsWith("73433")) country="Russia";
else if (number.startsWith("59896")) country="Uruguay";
else if (number.startsWith("73430")) country="Russia";
else if (number.startsWith("73880")) country="Russia";
else if (number.startsWith("73952")) country="Russia";
else if (number.startsWith("99893")) country="Uzbekistan";
else if (number.startsWith("73412")) country="Russia";
else if (number.startsWith("73842")) country="Russia";
else if (number.startsWith("73840")) country="Russia";
else if (number.startsWith("58251")) country="Venezuela";
else if (number.startsWith("73900")) country="Russia";
else if (number.startsWith("58415")) country="Venezuela";
else if (number.startsWith("73460")) country="Russia";
else if (number.startsWith("58416")) country="Venezuela";
else if (number.startsWith("78332")) country="Russia";
else if (number.startsWith("73912")) country="Russia";
else if (number.startsWith("73522")) country="Russia";
else if (number.startsWith("73520")) country="Russia";
else if (number.startsWith("96773")) country="Yemen";
else if (number.startsWith("96777")) country="Yemen";
else if (number.startsWith("26095")) country="Zambia";
else if (number.startsWith("26096")) country="Zambia";
else if (number.startsWith("26323")) country="Zimbabwe";
else if (number.startsWith("73832")) country="Russia";
else if (number.startsWith("26377")) country="Zimbabwe";
else if (number.startsWith("73830")) country="Russia";
else if (number.startsWith("26311")) country="Zimbabwe";
else if (number.startsWith("73812")) country="Russia";
else if (number.startsWith("73810")) country="Russia";
else if (number.startsWith("78412")) country="Russia";
else if (number.startsWith("73422")) country="Russia";
else if (number.startsWith("73420")) country="Russia";
else if (number.startsWith("78632")) country="Russia";
else if (number.startsWith("73490")) country="Russia";
else if (number.startsWith("78342")) country="Russia";
else if (number.startsWith("78622")) country="Russia";
else if (number.startsWith("73462")) country="Russia";
else if (number.startsWith("78482")) country="Russia";
else if (number.startsWith("73820")) country="Russia";
else if (number.startsWith("73452")) country="Russia";
else if (number.startsWith("73450")) country="Russia";
else if (number.startsWith("73940")) country="Russia";
else if (number.startsWith("73012")) country="Russia";
else if (number.startsWith("78422")) country="Russia";
else if (number.startsWith("52324")) country="Mexico";
else if (number.startsWith("74232")) country="Russia";
else if (number.startsWith("52494")) country="Mexico";
else if (number.startsWith("78442")) country="Russia";
else if (number.startsWith("52971")) country="Mexico";
else if (number.startsWith("52612")) country="Mexico";
else if (number.startsWith("52474")) country="Mexico";
else if (number.startsWith("74242")) country="Russia";
else if (number.startsWith("52477")) country="Mexico";
else if (number.startsWith("74012")) country="Russia";
else if (number.startsWith("52728")) country="Mexico";
else if (number.startsWith("78432")) country="Russia";
else if (number.startsWith("52668")) country="Mexico";
else if (number.startsWith("74212")) country="Russia";
else if (number.startsWith("52632")) country="Mexico";
else if (number.startsWith("78612")) country="Russia";
else if (number.startsWith("52314")) country="Mexico";
else if (number.startsWith("74132")) country="Russia";
else if (number.startsWith("52488")) country="Mexico";
else if (number.startsWith("52999")) country="Mexico";
else if (number.startsWith("52922")) country="Mexico";
else if (number.startsWith("52443")) country="Mexico";
else if (number.startsWith("52997")) country="Mexico";
else if (number.startsWith("52642")) country="Mexico";
else if (number.startsWith("52636")) country="Mexico";
else if (number.startsWith("78152")) country="Russia";
else if (number.startsWith("52951")) country="Mexico";
else if (number.startsWith("78552")) country="Russia";
else if (number.startsWith("52741")) country="Mexico";
else if (number.startsWith("52916")) country="Mexico";
else if (number.startsWith("52434")) country="Mexico";
else if (number.startsWith("52878")) country="Mexico";
else if (number.startsWith("74152")) country="Russia";
else if (number.startsWith("52661")) country="Mexico";
else if (number.startsWith("78142")) country="Russia";
else if (number.startsWith("52782")) country="Mexico";
else if (number.startsWith("78112")) country="Russia";
else if (number.startsWith("52638")) country="Mexico";
else if (number.startsWith("52442")) country="Mexico";
else if (number.startsWith("52899")) country="Mexico";
else if (number.startsWith("52487")) country="Mexico";
else if (number.startsWith("78652")) country="Russia";
else if (number.startsWith("52353")) country="Mexico";
else if (number.startsWith("52844")) country="Mexico";
else if (number.startsWith("52836")) country="Mexico";
else if (number.startsWith("78672")) country="Russia";
else if (number.startsWith("52841")) country="Mexico";
else if (number.startsWith("78172")) country="Russia";
else if (number.startsWith("52381")) country="Mexico";
else if (number.startsWith("52427")) country="Mexico";
else if (number.startsWith("73010")) country="Russia";
else if (number.startsWith("52468")) country="Mexico";
else if (number.startsWith("25025")) country="Rwanda";
else if (number.startsWith("52653")) country="Mexico";
else if (number.startsWith("25078")) country="Rwanda";
else if (number.startsWith("52415")) country="Mexico";
else if (number.startsWith("52616")) country="Mexico";
else if (number.startsWith("52648")) country="Mexico";
else if (number.startsWith("52674")) country="Mexico";
else if (number.startsWith("52472")) country="Mexico";
else if (number.startsWith("37877")) country="San Marino";
else if (number.startsWith("52833")) country="Mexico";
else if (number.startsWith("96633")) country="Saudi Arabia";
else if (number.startsWith("52762")) country="Mexico";
else if (number.startsWith("52313")) country="Mexico";
else if (number.startsWith("96620")) country="Saudi Arabia";
else if (number.startsWith("52389")) country="Mexico";
else if (number.startsWith("96615")) country="Saudi Arabia";
else if (number.startsWith("52378")) country="Mexico";
else if (number.startsWith("96625")) country="Saudi Arabia";
else if (number.startsWith("52374")) country="Mexico";
else if (number.startsWith("96654")) country="Saudi Arabia";
else if (number.startsWith("52231")) country="Mexico";
else if (number.startsWith("96659")) country="Saudi Arabia";
else if (number.startsWith("52779")) country="Mexico";
else if (number.startsWith("52757")) country="Mexico";
else if (number.startsWith("22177")) country="Senegal";
else if (number.startsWith("52722")) country="Mexico";
else if (number.startsWith("22176")) country="Senegal";
else if (number.startsWith("52773")) country="Mexico";
else if (number.startsWith("38111")) country="Serbia and Montenegro";
else if (number.startsWith("52783")) country="Mexico";
else if (number.startsWith("38128")) country="Serbia and Montenegro";
else if (number.startsWith("52452")) country="Mexico";
else if (number.startsWith("52894")) country="Mexico";
else if (number.startsWith("38162")) country="Serbia and Montenegro";
else if (number.startsWith("52834")) country="Mexico";
else if (number.startsWith("52356")) country="Mexico";
else if (number.startsWith("52492")) country="Mexico";
else if (number.startsWith("23276")) country="Sierra Leone";
else if (number.startsWith("52755")) country="Mexico";
else if (number.startsWith("23256")) country="Sierra Leone";
else if (number.startsWith("52715")) country="Mexico";
else if (number.startsWith("23233")) country="Sierra Leone";
else if (number.startsWith("23230")) country="Sierra Leone";
else if (number.startsWith("52181")) country="Mexico";
else if (number.startsWith("65810")) country="Singapore";
else if (number.startsWith("52771")) country="Mexico";
else if (number.startsWith("65811")) country="Singapore";
else if (number.startsWith("52201")) country="Mexico";
else if (number.startsWith("52993")) country="Mexico";
else if (number.startsWith("37322")) country="Moldova";
else if (number.startsWith("37378")) country="Moldova";
else if (number.startsWith("38650")) country="Slovenia";
else if (number.startsWith("37369")) country="Moldova";
else if (number.startsWith("38631")) country="Slovenia";
else if (number.startsWith("97655")) country="Mongolia";
else if (number.startsWith("27710")) country="South Africa";
else if (number.startsWith("27711")) country="South Africa";
else if (number.startsWith("27811")) country="South Africa";
else if (number.startsWith("82114")) country="Korea, South";
else if (number.startsWith("25882")) country="Mozambique";
else if (number.startsWith("97714")) country="Nepal";
else if (number.startsWith("34931")) country="Spain";
else if (number.startsWith("34957")) country="Spain";
else if (number.startsWith("34958")) country="Spain";
else if (number.startsWith("34911")) country="Spain";
else if (number.startsWith("34822")) country="Spain";
else if (number.startsWith("34800")) country="Spain";
else if (number.startsWith("31639")) country="Netherlands";
else if (number.startsWith("34976")) country="Spain";
else if (number.startsWith("31611")) country="Netherlands";
else if (number.startsWith("34606")) country="Spain";
else if (number.startsWith("31685")) country="Netherlands";
else if (number.startsWith("34622")) country="Spain";
else if (number.startsWith("31618")) country="Netherlands";
else if (number.startsWith("34605")) country="Spain";
else if (number.startsWith("31636")) country="Netherlands";
else if (number.startsWith("31684")) country="Netherlands";
else if (number.startsWith("94117")) country="Sri Lanka";
else if (number.startsWith("94113")) country="Sri Lanka";
else if (number.startsWith("94213")) country="Sri Lanka";
else if (number.startsWith("64205")) country="New Zealand";
else if (number.startsWith("94115")) country="Sri Lanka";
else if (number.startsWith("50522")) country="Nicaragua";
else if (number.startsWith("94212")) country="Sri Lanka";
else if (number.startsWith("22796")) country="Niger";
else if (number.startsWith("22794")) country="Niger";
else if (number.startsWith("50855")) country="Saint Pierre and Miquelon";
else if (number.startsWith("24990")) country="Sudan";
else if (number.startsWith("24911")) country="Sudan";
else if (number.startsWith("59768")) country="Suriname";
else if (number.startsWith("59775")) country="Suriname";
else if (number.startsWith("26878")) country="Swaziland";
else if (number.startsWith("46700")) country="Sweden";
else if (number.startsWith("46676")) country="Sweden";
else if (number.startsWith("46674")) country="Sweden";
else if (number.startsWith("96898")) country="Oman";
else if (number.startsWith("96892")) country="Oman";
else if (number.startsWith("41760")) country="Switzerland";
else if (number.startsWith("92544")) country="Pakistan";
else if (number.startsWith("41774")) country="Switzerland";
else if (number.startsWith("96394")) country="Syria";
else if (number.startsWith("88691")) country="Taiwan";
else if (number.startsWith("99241")) country="Tajikistan";
else if (number.startsWith("67571")) country="Papua New Guinea";
else if (number.startsWith("99293")) country="Tajikistan";
else if (number.startsWith("59597")) country="Paraguay";
else if (number.startsWith("99292")) country="Tajikistan";
else if (number.startsWith("25522")) country="Tanzania";
else if (number.startsWith("25729")) country="Burundi";
else if (number.startsWith("25778")) country="Burundi";
else if (number.startsWith("25775")) country="Burundi";
else if (number.startsWith("25771")) country="Burundi";
else if (number.startsWith("96278")) country="Jordan";
else if (number.startsWith("23895")) country="Cape Verde Islands";
else if (number.startsWith("23891")) country="Cape Verde Islands";
else if (number.startsWith("25473")) country="Kenya";
else if (number.startsWith("25471")) country="Kenya";
else if (number.startsWith("25441")) country="Kenya";
else if (number.startsWith("23670")) country="Central African Republic";
else if (number.startsWith("96590")) country="Kuwait";
else if (number.startsWith("23673")) country="Central African Republic";
else if (number.startsWith("23595")) country="Tchad";
else if (number.startsWith("99670")) country="Kyrgyzstan";
else if (number.startsWith("56671")) country="Chile";
else if (number.startsWith("99656")) country="Kyrgyzstan";
else if (number.startsWith("85621")) country="Laos";
else if (number.startsWith("57532")) country="Colombia";
else if (number.startsWith("26627")) country="Lesotho";
else if (number.startsWith("57350")) country="Colombia";
else if (number.startsWith("21891")) country="Libya";
else if (number.startsWith("57315")) country="Colombia";
else if (number.startsWith("37063")) country="Lithuania";
else if (number.startsWith("57631")) country="Colombia";
else if (number.startsWith("57866")) country="Colombia";
else if (number.startsWith("38970")) country="Macedonia";
else if (number.startsWith("38982")) country="Macedonia";
else if (number.startsWith("26133")) country="Madagascar";
else if (number.startsWith("26132")) country="Madagascar";
else if (number.startsWith("68250")) country="Cook Islands";
else if (number.startsWith("26599")) country="Malawi";
else if (number.startsWith("60146")) country="Malaysia";
else if (number.startsWith("38598")) country="Hrvatska";
else if (number.startsWith("38591")) country="Hrvatska";
else if (number.startsWith("22363")) country="Mali";
else if (number.startsWith("35797")) country="Cyprus";
else if (number.startsWith("35677")) country="Malta";
else if (number.startsWith("35692")) country="Malta";
else if (number.startsWith("42079")) country="Czech Republic";
else if (number.startsWith("24397")) country="Zaire";
else if (number.startsWith("24380")) country="Zaire";
else if (number.startsWith("24389")) country="Zaire";
else if (number.startsWith("24398")) country="Zaire";
else if (number.startsWith("45313")) country="Denmark";
else if (number.startsWith("23025")) country="Mauritius";
else if (number.startsWith("45311")) country="Denmark";
else if (number.startsWith("45500")) country="Denmark";
else if (number.startsWith("52155")) country="Mexico";
else if (number.startsWith("52325")) country="Mexico";
else if (number.startsWith("45802")) country="Denmark";
else if (number.startsWith("52772")) country="Mexico";
else if (number.startsWith("52449")) country="Mexico";
else if (number.startsWith("52826")) country="Mexico";
else if (number.startsWith("52453")) country="Mexico";
else if (number.startsWith("52732")) country="Mexico";
else if (number.startsWith("52754")) country="Mexico";
else if (number.startsWith("52317")) country="Mexico";
else if (number.startsWith("52624")) country="Mexico";
else if (number.startsWith("52828")) country="Mexico";
else if (number.startsWith("52645")) country="Mexico";
else if (number.startsWith("52294")) country="Mexico";
else if (number.startsWith("52438")) country="Mexico";
else if (number.startsWith("24366")) country="Zaire";
else if (number.startsWith("52983")) country="Mexico";
else if (number.startsWith("24373")) country="Zaire";
else if (number.startsWith("52747")) country="Mexico";
else if (number.startsWith("52877")) country="Mexico";
else if (number.startsWith("52891")) country="Mexico";
else if (number.startsWith("52625")) country="Mexico";
else if (number.startsWith("52639")) country="Mexico";
else if (number.startsWith("52676")) country="Mexico";
else if (number.startsWith("52786")) country="Mexico";
else if (number.startsWith("59380")) country="Ecuador";
else if (number.startsWith("52644")) country="Mexico";
else if (number.startsWith("52481")) country="Mexico";
else if (number.startsWith("52312")) country="Mexico";
else if (number.startsWith("52288")) country="Mexico";
else if (number.startsWith("52735")) country="Mexico";
else if (number.startsWith("52618")) country="Mexico";
else if (number.startsWith("50372")) country="El Salvador";
else if (number.startsWith("52475")) country="Mexico";
else if (number.startsWith("50373")) country="El Salvador";
else if (number.startsWith("52493")) country="Mexico";
else if (number.startsWith("50371")) country="El Salvador";
else if (number.startsWith("52673")) country="Mexico";
else if (number.startsWith("24055")) country="Guinea, Equatorial";
else if (number.startsWith("52687")) country="Mexico";
else if (number.startsWith("52615")) country="Mexico";
else if (number.startsWith("52623")) country="Mexico";
else if (number.startsWith("52627")) country="Mexico";
else if (number.startsWith("37253")) country="Estonia";
else if (number.startsWith("52435")) country="Mexico";
else if (number.startsWith("37256")) country="Estonia";
else if (number.startsWith("52917")) country="Mexico";
else if (number.startsWith("52462")) country="Mexico";
else if (number.startsWith("25112")) country="Ethiopia";
else if (number.startsWith("25111")) country="Ethiopia";
else if (number.startsWith("35840")) country="Finland";
else if (number.startsWith("33200")) country="France";
else if (number.startsWith("79407")) country="Svalbard and Jan Mayen Islands";
else if (number.startsWith("33100")) country="France";
else if (number.startsWith("35568")) country="Albania";
else if (number.startsWith("35569")) country="Albania";
else if (number.startsWith("68932")) country="Polynesia, French";
else if (number.startsWith("21377")) country="Algeria";
else if (number.startsWith("24104")) country="Gabon";
else if (number.startsWith("24105")) country="Gabon";
else if (number.startsWith("24490")) country="Angola";
else if (number.startsWith("24491")) country="Angola";
else if (number.startsWith("99572")) country="Georgia";
else if (number.startsWith("49116")) country="Germany";
else if (number.startsWith("54291")) country="Argentina";
else if (number.startsWith("49180")) country="Germany";
else if (number.startsWith("49151")) country="Germany";
else if (number.startsWith("54230")) country="Argentina";
else if (number.startsWith("49150")) country="Germany";
else if (number.startsWith("54223")) country="Argentina";
else if (number.startsWith("49156")) country="Germany";
else if (number.startsWith("23321")) country="Ghana";
else if (number.startsWith("54343")) country="Argentina";
else if (number.startsWith("23324")) country="Ghana";
else if (number.startsWith("54358")) country="Argentina";
else if (number.startsWith("23323")) country="Ghana";
else if (number.startsWith("54387")) country="Argentina";
else if (number.startsWith("23357")) country="Ghana";
else if (number.startsWith("35050")) country="Gibraltar";
else if (number.startsWith("35054")) country="Gibraltar";
else if (number.startsWith("54381")) country="Argentina";
else if (number.startsWith("30697")) country="Greece";
else if (number.startsWith("30690")) country="Greece";
else if (number.startsWith("54353")) country="Argentina";
else if (number.startsWith("37410")) country="Armenia";
else if (number.startsWith("37491")) country="Armenia";
else if (number.startsWith("37455")) country="Armenia";
else if (number.startsWith("50243")) country="Guatemala";
else if (number.startsWith("29799")) country="Aruba";
else if (number.startsWith("22465")) country="Guinea";
else if (number.startsWith("61861")) country="Australia";
else if (number.startsWith("22479")) country="Guinea";
else if (number.startsWith("61865")) country="Australia";
else if (number.startsWith("22462")) country="Guinea";
else if (number.startsWith("61430")) country="Australia";
else if (number.startsWith("22470")) country="Guinea";
else if (number.startsWith("61401")) country="Australia";
else if (number.startsWith("61400")) country="Australia";
else if (number.startsWith("61860")) country="Australia";
else if (number.startsWith("43501")) country="Austria";
else if (number.startsWith("50935")) country="Haiti";
else if (number.startsWith("43660")) country="Austria";
else if (number.startsWith("43681")) country="Austria";
else if (number.startsWith("43676")) country="Austria";
else if (number.startsWith("50472")) country="Honduras";
else if (number.startsWith("99412")) country="Azerbaijan";
else if (number.startsWith("99455")) country="Azerbaijan";
else if (number.startsWith("85281")) country="Hong Kong";
else if (number.startsWith("99470")) country="Azerbaijan";
else if (number.startsWith("85217")) country="Hong Kong";
else if (number.startsWith("99444")) country="Azerbaijan";
else if (number.startsWith("97333")) country="Bahrain";
else if (number.startsWith("88031")) country="Bangladesh";
else if (number.startsWith("88044")) country="Bangladesh";
else if (number.startsWith("37525")) country="Belarus";
else if (number.startsWith("62721")) country="Indonesia";
else if (number.startsWith("62511")) country="Indonesia";
else if (number.startsWith("50114")) country="Belize";
else if (number.startsWith("62342")) country="Indonesia";
else if (number.startsWith("50160")) country="Belize";
else if (number.startsWith("62231")) country="Indonesia";
else if (number.startsWith("22964")) country="Benin";
else if (number.startsWith("62741")) country="Indonesia";
else if (number.startsWith("22990")) country="Benin";
else if (number.startsWith("62351")) country="Indonesia";
else if (number.startsWith("14413")) country="Bermuda";
else if (number.startsWith("62341")) country="Indonesia";
else if (number.startsWith("97516")) country="Bhutan";
else if (number.startsWith("62751")) country="Indonesia";
else if (number.startsWith("62343")) country="Indonesia";
else if (number.startsWith("62561")) country="Indonesia";
else if (number.startsWith("59160")) country="Bolivia";
else if (number.startsWith("62271")) country="Indonesia";
else if (number.startsWith("59133")) country="Bolivia";
else if (number.startsWith("62817")) country="Indonesia";
else if (number.startsWith("62877")) country="Indonesia";
else if (number.startsWith("38733")) country="Bosnia and Herzegovina";
else if (number.startsWith("38763")) country="Bosnia and Herzegovina";
else if (number.startsWith("38765")) country="Bosnia and Herzegovina";
else if (number.startsWith("26772")) country="Botswana";
else if (number.startsWith("98932")) country="Iran";
else if (number.startsWith("55128")) country="Brazil";
else if (number.startsWith("96453")) country="Iraq";
else if (number.startsWith("55312")) country="Brazil";
else if (number.startsWith("55198")) country="Brazil";
else if (number.startsWith("96436")) country="Iraq";
else if (number.startsWith("96432")) country="Iraq";
else if (number.startsWith("96433")) country="Iraq";
else if (number.startsWith("96477")) country="Iraq";
else if (number.startsWith("96475")) country="Iraq";
else if (number.startsWith("96473")) country="Iraq";
else if (number.startsWith("96478")) country="Iraq";
else if (number.startsWith("35389")) country="Ireland";
else if (number.startsWith("35376")) country="Ireland";
else if (number.startsWith("35385")) country="Ireland";
else if (number.startsWith("35382")) country="Ireland";
else if (number.startsWith("97257")) country="Israel";
else if (number.startsWith("97250")) country="Israel";
else if (number.startsWith("55852")) country="Brazil";
else if (number.startsWith("97259")) country="Israel";
else if (number.startsWith("55332")) country="Brazil";
else if (number.startsWith("55116")) country="Brazil";
else if (number.startsWith("39319")) country="Italy";
else if (number.startsWith("55518")) country="Brazil";
else if (number.startsWith("55218")) country="Brazil";
else if (number.startsWith("39313")) country="Italy";
else if (number.startsWith("39373")) country="Italy";
else if (number.startsWith("39340")) country="Italy";
else if (number.startsWith("35924")) country="Bulgaria";
else if (number.startsWith("22565")) country="Ivory Coast";
else if (number.startsWith("35989")) country="Bulgaria";
else if (number.startsWith("22504")) country="Ivory Coast";
else if (number.startsWith("35948")) country="Bulgaria";
else if (number.startsWith("35999")) country="Bulgaria";
else if (number.startsWith("22674")) country="Burkina Faso";
else if (number.startsWith("25575")) country="Tanzania";
else if (number.startsWith("25565")) country="Tanzania";
else if (number.startsWith("51419")) country="Peru";
else if (number.startsWith("25573")) country="Tanzania";
else if (number.startsWith("25577")) country="Tanzania";
else if (number.startsWith("63942")) country="Philippines";
else if (number.startsWith("63907")) country="Philippines";
else if (number.startsWith("22804")) country="Togo";
else if (number.startsWith("18683")) country="Trinidad and Tobago";
else if (number.startsWith("48600")) country="Poland";
else if (number.startsWith("21640")) country="Tunisia";
else if (number.startsWith("48601")) country="Poland";
else if (number.startsWith("90312")) country="Turkey";
else if (number.startsWith("90232")) country="Turkey";
else if (number.startsWith("90252")) country="Turkey";
else if (number.startsWith("90224")) country="Turkey";
else if (number.startsWith("35122")) country="Portugal";
else if (number.startsWith("90522")) country="Turkey";
else if (number.startsWith("35193")) country="Portugal";
else if (number.startsWith("90540")) country="Turkey";
else if (number.startsWith("35191")) country="Portugal";
else if (number.startsWith("90362")) country="Turkey";
else if (number.startsWith("16493")) country="Turks and Caicos Islands";
else if (number.startsWith("97430")) country="Qatar";
else if (number.startsWith("40118")) country="Romania";
else if (number.startsWith("40784")) country="Romania";
else if (number.startsWith("25677")) country="Uganda";
else if (number.startsWith("40770")) country="Romania";
else if (number.startsWith("40711")) country="Romania";
else if (number.startsWith("25670")) country="Uganda";
else if (number.startsWith("25620")) country="Uganda";
else if (number.startsWith("38044")) country="Ukraine";
else if (number.startsWith("38067")) country="Ukraine";
else if (number.startsWith("38063")) country="Ukraine";
else if (number.startsWith("74262")) country="Kazakhstan";
else if (number.startsWith("38096")) country="Ukraine";
else if (number.startsWith("74162")) country="Kazakhstan";
else if (number.startsWith("38068")) country="Ukraine";
else if (number.startsWith("78202")) country="Kazakhstan";
else if (number.startsWith("97150")) country="United Arab Emirates";
else if (number.startsWith("73410")) country="Kazakhstan";
else if (number.startsWith("44843")) country="Great Britain";
else if (number.startsWith("73902")) country="Kazakhstan";
else if (number.startsWith("78182")) country="Kazakhstan";
else if (number.startsWith("78512")) country="Kazakhstan";
else if (number.startsWith("73852")) country="Kazakhstan";
else if (number.startsWith("74722")) country="Kazakhstan";
else if (number.startsWith("78352")) country="Kazakhstan";
else if (number.startsWith("73512")) country="Kazakhstan";
else if (number.startsWith("73510")) country="Kazakhstan";
else if (number.startsWith("73022")) country="Kazakhstan";
else if (number.startsWith("73020")) country="Kazakhstan";
else if (number.startsWith("73433")) country="Kazakhstan";
else if (number.startsWith("59898")) country="Uruguay";
else if (number.startsWith("73430")) country="Kazakhstan";
else if (number.startsWith("59893")) country="Uruguay";
else if (number.startsWith("73880")) country="Kazakhstan";
else if (number.startsWith("73952")) country="Kazakhstan";
else if (number.startsWith("73412")) country="Kazakhstan";
else if (number.startsWith("73842")) country="Kazakhstan";
else if (number.startsWith("67853")) country="Vanuatu";
else if (number.startsWith("73840")) country="Kazakhstan";
else if (number.startsWith("58438")) country="Venezuela";
else if (number.startsWith("58212")) country="Venezuela";
else if (number.startsWith("73900")) country="Kazakhstan";
else if (number.startsWith("58261")) country="Venezuela";
else if (number.startsWith("73460")) country="Kazakhstan";
else if (number.startsWith("58412")) country="Venezuela";
else if (number.startsWith("78332")) country="Kazakhstan";
else if (number.startsWith("58414")) country="Venezuela";
else if (number.startsWith("58281")) country="Venezuela";
else if (number.startsWith("73912")) country="Kazakhstan";
else if (number.startsWith("73522")) country="Kazakhstan";
else if (number.startsWith("73520")) country="Kazakhstan";
else if (number.startsWith("68150")) country="Wallis and Futuna Islands";
else if (number.startsWith("96770")) country="Yemen";
else if (number.startsWith("96771")) country="Yemen";
else if (number.startsWith("26097")) country="Zambia";
else if (number.startsWith("73832")) country="Kazakhstan";
else if (number.startsWith("26373")) country="Zimbabwe";
else if (number.startsWith("73830")) country="Kazakhstan";
else if (number.startsWith("26371")) country="Zimbabwe";
else if (number.startsWith("73812")) country="Kazakhstan";
else if (number.startsWith("73810")) country="Kazakhstan";
else if (number.startsWith("78412")) country="Kazakhstan";
else if (number.startsWith("73422")) country="Kazakhstan";
else if (number.startsWith("73420")) country="Kazakhstan";
else if (number.startsWith("78632")) country="Kazakhstan";
else if (number.startsWith("73490")) country="Kazakhstan";
else if (number.startsWith("78342")) country="Kazakhstan";
else if (number.startsWith("78622")) country="Kazakhstan";
else if (number.startsWith("73462")) country="Kazakhstan";
else if (number.startsWith("78482")) country="Kazakhstan";
else if (number.startsWith("73820")) country="Kazakhstan";
else if (number.startsWith("73452")) country="Kazakhstan";
else if (number.startsWith("73450")) country="Kazakhstan";
else if (number.startsWith("73940")) country="Kazakhstan";
else if (number.startsWith("73012")) country="Kazakhstan";
else if (number.startsWith("78422")) country="Kazakhstan";
else if (number.startsWith("74232")) country="Kazakhstan";
else if (number.startsWith("52228")) country="Mexico";
else if (number.startsWith("78442")) country="Kazakhstan";
else if (number.startsWith("52734")) country="Mexico";
else if (number.startsWith("52393")) country="Mexico";
else if (number.startsWith("52352")) country="Mexico";
else if (number.startsWith("74242")) country="Kazakhstan";
else if (number.startsWith("52753")) country="Mexico";
else if (number.startsWith("74012")) country="Kazakhstan";
else if (number.startsWith("52284")) country="Mexico";
else if (number.startsWith("78432")) country="Kazakhstan";
else if (number.startsWith("52821")) country="Mexico";
else if (number.startsWith("74212")) country="Kazakhstan";
else if (number.startsWith("52354")) country="Mexico";
else if (number.startsWith("78612")) country="Kazakhstan";
else if (number.startsWith("52626")) country="Mexico";
else if (number.startsWith("74132")) country="Kazakhstan";
else if (number.startsWith("52868")) country="Mexico";
else if (number.startsWith("52669")) country="Mexico";
else if (number.startsWith("52686")) country="Mexico";
else if (number.startsWith("52866")) country="Mexico";
else if (number.startsWith("52445")) country="Mexico";
else if (number.startsWith("52634")) country="Mexico";
else if (number.startsWith("52631")) country="Mexico";
else if (number.startsWith("78152")) country="Kazakhstan";
else if (number.startsWith("52867")) country="Mexico";
else if (number.startsWith("78552")) country="Kazakhstan";
else if (number.startsWith("52392")) country="Mexico";
else if (number.startsWith("52272")) country="Mexico";
else if (number.startsWith("52842")) country="Mexico";
else if (number.startsWith("52469")) country="Mexico";
else if (number.startsWith("74152")) country="Kazakhstan";
else if (number.startsWith("52721")) country="Mexico";
else if (number.startsWith("78142")) country="Kazakhstan";
else if (number.startsWith("52756")) country="Mexico";
else if (number.startsWith("78112")) country="Kazakhstan";
else if (number.startsWith("52222")) country="Mexico";
else if (number.startsWith("52322")) country="Mexico";
else if (number.startsWith("52727")) country="Mexico";
else if (number.startsWith("52498")) country="Mexico";
else if (number.startsWith("78652")) country="Kazakhstan";
else if (number.startsWith("52861")) country="Mexico";
else if (number.startsWith("52464")) country="Mexico";
else if (number.startsWith("52466")) country="Mexico";
else if (number.startsWith("78672")) country="Kazakhstan";
else if (number.startsWith("52967")) country="Mexico";
else if (number.startsWith("78172")) country="Kazakhstan";
else if (number.startsWith("52758")) country="Mexico";
else if (number.startsWith("52287")) country="Mexico";
else if (number.startsWith("73010")) country="Kazakhstan";
else if (number.startsWith("52243")) country="Mexico";
else if (number.startsWith("52444")) country="Mexico";
else if (number.startsWith("25075")) country="Rwanda";
else if (number.startsWith("52736")) country="Mexico";
else if (number.startsWith("25072")) country="Rwanda";
else if (number.startsWith("52315")) country="Mexico";
else if (number.startsWith("52641")) country="Mexico";
else if (number.startsWith("52323")) country="Mexico";
else if (number.startsWith("52713")) country="Mexico";
else if (number.startsWith("37858")) country="San Marino";
else if (number.startsWith("52384")) country="Mexico";
else if (number.startsWith("52962")) country="Mexico";
else if (number.startsWith("52665")) country="Mexico";
else if (number.startsWith("96635")) country="Saudi Arabia";
else if (number.startsWith("52742")) country="Mexico";
else if (number.startsWith("96643")) country="Saudi Arabia";
else if (number.startsWith("52238")) country="Mexico";
else if (number.startsWith("96612")) country="Saudi Arabia";
else if (number.startsWith("52311")) country="Mexico";
else if (number.startsWith("52595")) country="Mexico";
else if (number.startsWith("96650")) country="Saudi Arabia";
else if (number.startsWith("52664")) country="Mexico";
else if (number.startsWith("96618")) country="Saudi Arabia";
else if (number.startsWith("52986")) country="Mexico";
else if (number.startsWith("22130")) country="Senegal";
else if (number.startsWith("52246")) country="Mexico";
else if (number.startsWith("22170")) country="Senegal";
else if (number.startsWith("52871")) country="Mexico";
else if (number.startsWith("52775")) country="Mexico";
else if (number.startsWith("38138")) country="Serbia and Montenegro";
else if (number.startsWith("52961")) country="Mexico";
else if (number.startsWith("52726")) country="Mexico";
else if (number.startsWith("38164")) country="Serbia and Montenegro";
else if (number.startsWith("52229")) country="Mexico";
else if (number.startsWith("38160")) country="Serbia and Montenegro";
else if (number.startsWith("52965")) country="Mexico";
else if (number.startsWith("52436")) country="Mexico";
else if (number.startsWith("23277")) country="Sierra Leone";
else if (number.startsWith("52351")) country="Mexico";
else if (number.startsWith("23255")) country="Sierra Leone";
else if (number.startsWith("52451")) country="Mexico";
else if (number.startsWith("23225")) country="Sierra Leone";
else if (number.startsWith("52591")) country="Mexico";
else if (number.startsWith("23244")) country="Sierra Leone";
else if (number.startsWith("52133")) country="Mexico";
else if (number.startsWith("52200")) country="Mexico";
else if (number.startsWith("65812")) country="Singapore";
else if (number.startsWith("52714")) country="Mexico";
else if (number.startsWith("37321")) country="Moldova";
else if (number.startsWith("37368")) country="Moldova";
else if (number.startsWith("38630")) country="Slovenia";
else if (number.startsWith("38670")) country="Slovenia";
else if (number.startsWith("37360")) country="Moldova";
else if (number.startsWith("37744")) country="Monaco";
else if (number.startsWith("27870")) country="South Africa";
else if (number.startsWith("25884")) country="Mozambique";
else if (number.startsWith("26481")) country="Namibia";
else if (number.startsWith("97798")) country="Nepal";
else if (number.startsWith("34871")) country="Spain";
else if (number.startsWith("34956")) country="Spain";
else if (number.startsWith("34969")) country="Spain";
else if (number.startsWith("34828")) country="Spain";
else if (number.startsWith("34951")) country="Spain";
else if (number.startsWith("59952")) country="Netherlands Antilles";
else if (number.startsWith("34977")) country="Spain";
else if (number.startsWith("31616")) country="Netherlands";
else if (number.startsWith("34961")) country="Spain";
else if (number.startsWith("31681")) country="Netherlands";
else if (number.startsWith("31610")) country="Netherlands";
else if (number.startsWith("34902")) country="Spain";
else if (number.startsWith("31632")) country="Netherlands";
else if (number.startsWith("34685")) country="Spain";
else if (number.startsWith("31614")) country="Netherlands";
else if (number.startsWith("34600")) country="Spain";
else if (number.startsWith("31660")) country="Netherlands";
else if (number.startsWith("34901")) country="Spain";
else if (number.startsWith("68775")) country="New Caledonia";
else if (number.startsWith("94112")) country="Sri Lanka";
else if (number.startsWith("94005")) country="Sri Lanka";
else if (number.startsWith("64241")) country="New Zealand";
else if (number.startsWith("94214")) country="Sri Lanka";
else if (number.startsWith("94765")) country="Sri Lanka";
else if (number.startsWith("22793")) country="Niger";
else if (number.startsWith("94114")) country="Sri Lanka";
else if (number.startsWith("22723")) country="Niger";
else if (number.startsWith("24992")) country="Sudan";
else if (number.startsWith("24995")) country="Sudan";
else if (number.startsWith("24994")) country="Sudan";
else if (number.startsWith("59771")) country="Suriname";
else if (number.startsWith("26876")) country="Swaziland";
else if (number.startsWith("67238")) country="Norfolk Island";
else if (number.startsWith("46102")) country="Sweden";
else if (number.startsWith("46252")) country="Sweden";
else if (number.startsWith("47412")) country="Norway";
else if (number.startsWith("47815")) country="Norway";
else if (number.startsWith("46675")) country="Sweden";
else if (number.startsWith("46376")) country="Sweden";
else if (number.startsWith("41772")) country="Switzerland";
else if (number.startsWith("96393")) country="Syria";
else if (number.startsWith("88660")) country="Taiwan";
else if (number.startsWith("88694")) country="Taiwan";
else if (number.startsWith("97056")) country="Palestinian Territories";
else if (number.startsWith("99291")) country="Tajikistan";
else if (number.startsWith("59521")) country="Paraguay";
else if (number.startsWith("99290")) country="Tajikistan";
else if (number.startsWith("59594")) country="Paraguay";
else if (number.startsWith("99297")) country="Tajikistan";
else if (number.startsWith("99299")) country="Tajikistan";
else if (number.startsWith("2577")) country="Burundi";
else if (number.startsWith("8170")) country="Japan";
else if (number.startsWith("8551")) country="Kampuchea";
else if (number.startsWith("9626")) country="Jordan";
else if (number.startsWith("2377")) country="Cameroon";
else if (number.startsWith("2378")) country="Cameroon";
else if (number.startsWith("1345")) country="Cayman Islands";
else if (number.startsWith("9656")) country="Kuwait";
else if (number.startsWith("5611")) country="Chile";
else if (number.startsWith("5753")) country="Colombia";
else if (number.startsWith("5712")) country="Colombia";
else if (number.startsWith("9613")) country="Lebanon";
else if (number.startsWith("5723")) country="Colombia";
else if (number.startsWith("2665")) country="Lesotho";
else if (number.startsWith("2316")) country="Liberia";
else if (number.startsWith("2315")) country="Liberia";
else if (number.startsWith("8536")) country="Macau";
else if (number.startsWith("5068")) country="Costa Rica";
else if (number.startsWith("6010")) country="Malaysia";
else if (number.startsWith("6012")) country="Malaysia";
else if (number.startsWith("3579")) country="Cyprus";
else if (number.startsWith("3567")) country="Malta";
else if (number.startsWith("2438")) country="Zaire";
else if (number.startsWith("5255")) country="Mexico";
else if (number.startsWith("1767")) country="Dominica";
else if (number.startsWith("1809")) country="Dominican Republic";
else if (number.startsWith("6707")) country="Timor-Leste";
else if (number.startsWith("5937")) country="Ecuador";
else if (number.startsWith("5934")) country="Ecuador";
else if (number.startsWith("5932")) country="Ecuador";
else if (number.startsWith("2010")) country="Egypt";
else if (number.startsWith("5037")) country="El Salvador";
else if (number.startsWith("3726")) country="Estonia";
else if (number.startsWith("2519")) country="Ethiopia";
else if (number.startsWith("6797")) country="Fiji";
else if (number.startsWith("9378")) country="Afghanistan";
else if (number.startsWith("9375")) country="Afghanistan";
else if (number.startsWith("2410")) country="Gabon";
else if (number.startsWith("1684")) country="United States";
else if (number.startsWith("3763")) country="Andorra";
else if (number.startsWith("2208")) country="Gambia, The";
else if (number.startsWith("2209")) country="Gambia, The";
else if (number.startsWith("1268")) country="Antigua and Barbuda";
else if (number.startsWith("2456")) country="Guinea-Bissau";
else if (number.startsWith("6138")) country="Australia";
else if (number.startsWith("6142")) country="Australia";
else if (number.startsWith("5098")) country="Haiti";
else if (number.startsWith("6128")) country="Australia";
else if (number.startsWith("5095")) country="Haiti";
else if (number.startsWith("5049")) country="Honduras";
else if (number.startsWith("3630")) country="Hungary";
else if (number.startsWith("1242")) country="Bahamas";
else if (number.startsWith("3670")) country="Hungary";
else if (number.startsWith("9180")) country="India";
else if (number.startsWith("8802")) country="Bangladesh";
else if (number.startsWith("9113")) country="India";
else if (number.startsWith("9147")) country="India";
else if (number.startsWith("9141")) country="India";
else if (number.startsWith("9140")) country="India";
else if (number.startsWith("9192")) country="India";
else if (number.startsWith("9122")) country="India";
else if (number.startsWith("9116")) country="India";
else if (number.startsWith("3249")) country="Belgium";
else if (number.startsWith("6222")) country="Indonesia";
else if (number.startsWith("3270")) country="Belgium";
else if (number.startsWith("1441")) country="Bermuda";
else if (number.startsWith("6224")) country="Indonesia";
else if (number.startsWith("8723")) country="Pitcairn Island";
else if (number.startsWith("9809")) country="Iran";
else if (number.startsWith("9821")) country="Iran";
else if (number.startsWith("9641")) country="Iraq";
else if (number.startsWith("5541")) country="Brazil";
else if (number.startsWith("5568")) country="Brazil";
else if (number.startsWith("5561")) country="Brazil";
else if (number.startsWith("5554")) country="Brazil";
else if (number.startsWith("5585")) country="Brazil";
else if (number.startsWith("5562")) country="Brazil";
else if (number.startsWith("5583")) country="Brazil";
else if (number.startsWith("5582")) country="Brazil";
else if (number.startsWith("5544")) country="Brazil";
else if (number.startsWith("5553")) country="Brazil";
else if (number.startsWith("5551")) country="Brazil";
else if (number.startsWith("5581")) country="Brazil";
else if (number.startsWith("5571")) country="Brazil";
else if (number.startsWith("5517")) country="Brazil";
else if (number.startsWith("5515")) country="Brazil";
else if (number.startsWith("5586")) country="Brazil";
else if (number.startsWith("5584")) country="Brazil";
else if (number.startsWith("3906")) country="Italy";
else if (number.startsWith("1284")) country="Virgin Islands, British";
else if (number.startsWith("3592")) country="Bulgaria";
else if (number.startsWith("1876")) country="Jamaica";
else if (number.startsWith("2556")) country="Tanzania";
else if (number.startsWith("4812")) country="Poland";
else if (number.startsWith("2169")) country="Tunisia";
else if (number.startsWith("4822")) country="Poland";
else if (number.startsWith("9050")) country="Turkey";
else if (number.startsWith("9053")) country="Turkey";
else if (number.startsWith("1649")) country="Turks and Caicos Islands";
else if (number.startsWith("4076")) country="Romania";
else if (number.startsWith("4074")) country="Romania";
else if (number.startsWith("4072")) country="Romania";
else if (number.startsWith("7301")) country="Kazakhstan";
else if (number.startsWith("7840")) country="Kazakhstan";
else if (number.startsWith("7997")) country="Svalbard and Jan Mayen Islands";
else if (number.startsWith("9714")) country="United Arab Emirates";
else if (number.startsWith("7336")) country="Russia";
else if (number.startsWith("7472")) country="Russia";
else if (number.startsWith("7871")) country="Russia";
else if (number.startsWith("7427")) country="Russia";
else if (number.startsWith("5989")) country="Uruguay";
else if (number.startsWith("5982")) country="Uruguay";
else if (number.startsWith("7426")) country="Russia";
else if (number.startsWith("1340")) country="Virgin Islands, US";
else if (number.startsWith("1808")) country="United States";
else if (number.startsWith("7395")) country="Russia";
else if (number.startsWith("7814")) country="Russia";
else if (number.startsWith("7421")) country="Russia";
else if (number.startsWith("5841")) country="Venezuela";
else if (number.startsWith("7821")) country="Russia";
else if (number.startsWith("7861")) country="Russia";
else if (number.startsWith("8412")) country="Viet Nam";
else if (number.startsWith("7413")) country="Russia";
else if (number.startsWith("7836")) country="Russia";
else if (number.startsWith("7495")) country="Russia";
else if (number.startsWith("7815")) country="Russia";
else if (number.startsWith("7831")) country="Russia";
else if (number.startsWith("1236")) country="Canada";
else if (number.startsWith("1289")) country="Canada";
else if (number.startsWith("7486")) country="Russia";
else if (number.startsWith("1343")) country="Canada";
else if (number.startsWith("1416")) country="Canada";
else if (number.startsWith("1438")) country="Canada";
else if (number.startsWith("1506")) country="Canada";
else if (number.startsWith("7423")) country="Russia";
else if (number.startsWith("1519")) country="Canada";
else if (number.startsWith("1604")) country="Canada";
else if (number.startsWith("7424")) country="Russia";
else if (number.startsWith("1647")) country="Canada";
else if (number.startsWith("7846")) country="Russia";
else if (number.startsWith("7845")) country="Russia";
else if (number.startsWith("7481")) country="Russia";
else if (number.startsWith("7812")) country="Russia";
else if (number.startsWith("7411")) country="Russia";
else if (number.startsWith("7903")) country="Svalbard and Jan Mayen Islands";
else if (number.startsWith("3816")) country="Serbia and Montenegro";
else if (number.startsWith("5233")) country="Mexico";
else if (number.startsWith("3735")) country="Moldova";
else if (number.startsWith("2770")) country="South Africa";
else if (number.startsWith("3774")) country="Monaco";
else if (number.startsWith("2789")) country="South Africa";
else if (number.startsWith("3776")) country="Monaco";
else if (number.startsWith("2771")) country="South Africa";
else if (number.startsWith("2786")) country="South Africa";
else if (number.startsWith("2780")) country="South Africa";
else if (number.startsWith("8221")) country="Korea, South";
else if (number.startsWith("3163")) country="Netherlands";
else if (number.startsWith("3451")) country="Spain";
else if (number.startsWith("6424")) country="New Zealand";
else if (number.startsWith("6422")) country="New Zealand";
else if (number.startsWith("9477")) country="Sri Lanka";
else if (number.startsWith("9475")) country="Sri Lanka";
else if (number.startsWith("9472")) country="Sri Lanka";
else if (number.startsWith("1758")) country="Saint Lucia";
else if (number.startsWith("2341")) country="Nigeria";
else if (number.startsWith("1784")) country="Saint Vincent and The Grenadines";
else if (number.startsWith("2686")) country="Swaziland";
else if (number.startsWith("6723")) country="Norfolk Island";
else if (number.startsWith("4674")) country="Sweden";
else if (number.startsWith("4702")) country="Norway";
else if (number.startsWith("9291")) country="Pakistan";
else if (number.startsWith("9258")) country="Pakistan";
else if (number.startsWith("4158")) country="Switzerland";
else if (number.startsWith("9242")) country="Pakistan";
else if (number.startsWith("9236")) country="Pakistan";
else if (number.startsWith("9231")) country="Pakistan";
else if (number.startsWith("9233")) country="Pakistan";
else if (number.startsWith("5119")) country="Peru";
else if (number.startsWith("1709")) country="Canada";
else if (number.startsWith("1780")) country="Canada";
else if (number.startsWith("1819")) country="Canada";
else if (number.startsWith("1867")) country="Canada";
else if (number.startsWith("1905")) country="Canada";
else if (number.startsWith("9627")) country="Jordan";
else if (number.startsWith("2379")) country="Cameroon";
else if (number.startsWith("1204")) country="Canada";
else if (number.startsWith("2547")) country="Kenya";
else if (number.startsWith("2356")) country="Tchad";
else if (number.startsWith("9965")) country="Kyrgyzstan";
else if (number.startsWith("5632")) country="Chile";
else if (number.startsWith("8610")) country="China";
else if (number.startsWith("8620")) country="China";
else if (number.startsWith("8621")) country="China";
else if (number.startsWith("9611")) country="Lebanon";
else if (number.startsWith("2666")) country="Lesotho";
else if (number.startsWith("2317")) country="Liberia";
else if (number.startsWith("2314")) country="Liberia";
else if (number.startsWith("5742")) country="Colombia";
else if (number.startsWith("3706")) country="Lithuania";
else if (number.startsWith("2697")) country="Mayotte Island";
else if (number.startsWith("2693")) country="Mayotte Island";
else if (number.startsWith("2698")) country="Mayotte Island";
else if (number.startsWith("5063")) country="Costa Rica";
else if (number.startsWith("5062")) country="Costa Rica";
else if (number.startsWith("9609")) country="Maldives";
else if (number.startsWith("5321")) country="Cuba";
else if (number.startsWith("4206")) country="Czech Republic";
else if (number.startsWith("1849")) country="United States";
else if (number.startsWith("5933")) country="Ecuador";
else if (number.startsWith("5936")) country="Ecuador";
else if (number.startsWith("5935")) country="Ecuador";
else if (number.startsWith("2011")) country="Egypt";
else if (number.startsWith("2012")) country="Egypt";
else if (number.startsWith("2982")) country="Faroe Islands";
else if (number.startsWith("5005")) country="Falkland Islands";
else if (number.startsWith("6798")) country="Fiji";
else if (number.startsWith("9370")) country="Afghanistan";
else if (number.startsWith("9377")) country="Afghanistan";
else if (number.startsWith("9379")) country="Afghanistan";
else if (number.startsWith("3554")) country="Albania";
else if (number.startsWith("3380")) country="France";
else if (number.startsWith("2131")) country="Algeria";
else if (number.startsWith("6892")) country="Polynesia, French";
else if (number.startsWith("2207")) country="Gambia, The";
else if (number.startsWith("2206")) country="Gambia, The";
else if (number.startsWith("1264")) country="Anguilla";
else if (number.startsWith("2203")) country="Gambia, The";
else if (number.startsWith("9952")) country="Georgia";
else if (number.startsWith("5411")) country="Argentina";
else if (number.startsWith("4930")) country="Germany";
else if (number.startsWith("3021")) country="Greece";
else if (number.startsWith("2992")) country="Greenland";
else if (number.startsWith("1473")) country="Grenada";
else if (number.startsWith("1671")) country="Guam";
else if (number.startsWith("2455")) country="Guinea-Bissau";
else if (number.startsWith("2457")) country="Guinea-Bissau";
else if (number.startsWith("6173")) country="Australia";
else if (number.startsWith("5093")) country="Haiti";
else if (number.startsWith("5043")) country="Honduras";
else if (number.startsWith("3620")) country="Hungary";
else if (number.startsWith("9179")) country="India";
else if (number.startsWith("9133")) country="India";
else if (number.startsWith("9186")) country="India";
else if (number.startsWith("9181")) country="India";
else if (number.startsWith("8801")) country="Bangladesh";
else if (number.startsWith("9120")) country="India";
else if (number.startsWith("1246")) country="Barbados";
else if (number.startsWith("9126")) country="India";
else if (number.startsWith("9144")) country="India";
else if (number.startsWith("9111")) country="India";
else if (number.startsWith("3245")) country="Belgium";
else if (number.startsWith("3248")) country="Belgium";
else if (number.startsWith("3247")) country="Belgium";
else if (number.startsWith("6261")) country="Indonesia";
else if (number.startsWith("5917")) country="Bolivia";
else if (number.startsWith("6221")) country="Indonesia";
else if (number.startsWith("6231")) country="Indonesia";
else if (number.startsWith("9891")) country="Iran";
else if (number.startsWith("5531")) country="Brazil";
else if (number.startsWith("5519")) country="Brazil";
else if (number.startsWith("5565")) country="Brazil";
else if (number.startsWith("5545")) country="Brazil";
else if (number.startsWith("5533")) country="Brazil";
else if (number.startsWith("5547")) country="Brazil";
else if (number.startsWith("5543")) country="Brazil";
else if (number.startsWith("5592")) country="Brazil";
else if (number.startsWith("5546")) country="Brazil";
else if (number.startsWith("5535")) country="Brazil";
else if (number.startsWith("5569")) country="Brazil";
else if (number.startsWith("5521")) country="Brazil";
else if (number.startsWith("5513")) country="Brazil";
else if (number.startsWith("9722")) country="Israel";
else if (number.startsWith("5511")) country="Brazil";
else if (number.startsWith("5512")) country="Brazil";
else if (number.startsWith("5527")) country="Brazil";
else if (number.startsWith("9723")) country="Israel";
else if (number.startsWith("3902")) country="Italy";
else if (number.startsWith("3934")) country="Italy";
else if (number.startsWith("2250")) country="Ivory Coast";
else if (number.startsWith("2267")) country="Burkina Faso";
else if (number.startsWith("2289")) country="Togo";
else if (number.startsWith("1868")) country="Trinidad and Tobago";
else if (number.startsWith("4850")) country="Poland";
else if (number.startsWith("2162")) country="Tunisia";
else if (number.startsWith("2163")) country="Tunisia";
else if (number.startsWith("4864")) country="Poland";
else if (number.startsWith("3511")) country="Portugal";
else if (number.startsWith("1787")) country="Puerto Rico";
else if (number.startsWith("9742")) country="Qatar";
else if (number.startsWith("4021")) country="Romania";
else if (number.startsWith("2563")) country="Uganda";
else if (number.startsWith("7301")) country="Russia";
else if (number.startsWith("7840")) country="Russia";
else if (number.startsWith("7336")) country="Kazakhstan";
else if (number.startsWith("7472")) country="Kazakhstan";
else if (number.startsWith("7871")) country="Kazakhstan";
else if (number.startsWith("7427")) country="Kazakhstan";
else if (number.startsWith("7426")) country="Kazakhstan";
else if (number.startsWith("1800")) country="United States";
else if (number.startsWith("7395")) country="Kazakhstan";
else if (number.startsWith("9989")) country="Uzbekistan";
else if (number.startsWith("7814")) country="Kazakhstan";
else if (number.startsWith("7421")) country="Kazakhstan";
else if (number.startsWith("7821")) country="Kazakhstan";
else if (number.startsWith("7861")) country="Kazakhstan";
else if (number.startsWith("8480")) country="Viet Nam";
else if (number.startsWith("7413")) country="Kazakhstan";
else if (number.startsWith("7836")) country="Kazakhstan";
else if (number.startsWith("7495")) country="Kazakhstan";
else if (number.startsWith("7815")) country="Kazakhstan";
else if (number.startsWith("7831")) country="Kazakhstan";
else if (number.startsWith("1226")) country="Canada";
else if (number.startsWith("1250")) country="Canada";
else if (number.startsWith("7486")) country="Kazakhstan";
else if (number.startsWith("1306")) country="Canada";
else if (number.startsWith("1403")) country="Canada";
else if (number.startsWith("1418")) country="Canada";
else if (number.startsWith("1450")) country="Canada";
else if (number.startsWith("7423")) country="Kazakhstan";
else if (number.startsWith("1514")) country="Canada";
else if (number.startsWith("1581")) country="Canada";
else if (number.startsWith("7424")) country="Kazakhstan";
else if (number.startsWith("1613")) country="Canada";
else if (number.startsWith("7846")) country="Kazakhstan";
else if (number.startsWith("7845")) country="Kazakhstan";
else if (number.startsWith("7481")) country="Kazakhstan";
else if (number.startsWith("7812")) country="Kazakhstan";
else if (number.startsWith("7411")) country="Kazakhstan";
else if (number.startsWith("7954")) country="Svalbard and Jan Mayen Islands";
else if (number.startsWith("1670")) country="Northern Mariana Islands";
else if (number.startsWith("6857")) country="Western Samoa";
else if (number.startsWith("5281")) country="Mexico";
else if (number.startsWith("1721")) country="United States";
else if (number.startsWith("4212")) country="Slovakia";
else if (number.startsWith("4219")) country="Slovakia";
else if (number.startsWith("3777")) country="Monaco";
else if (number.startsWith("2721")) country="South Africa";
else if (number.startsWith("2711")) country="South Africa";
else if (number.startsWith("2774")) country="South Africa";
else if (number.startsWith("1664")) country="Montserrat";
else if (number.startsWith("2784")) country="South Africa";
else if (number.startsWith("2718")) country="South Africa";
else if (number.startsWith("8230")) country="Korea, South";
else if (number.startsWith("8270")) country="Korea, South";
else if (number.startsWith("8211")) country="Korea, South";
else if (number.startsWith("8231")) country="Korea, South";
else if (number.startsWith("8250")) country="Korea, South";
else if (number.startsWith("3470")) country="Spain";
else if (number.startsWith("6420")) country="New Zealand";
else if (number.startsWith("5058")) country="Nicaragua";
else if (number.startsWith("9478")) country="Sri Lanka";
else if (number.startsWith("9471")) country="Sri Lanka";
else if (number.startsWith("2271")) country="Niger";
else if (number.startsWith("1869")) country="Saint Kitts and Nevis";
else if (number.startsWith("4677")) country="Sweden";
else if (number.startsWith("4190")) country="Switzerland";
else if (number.startsWith("4174")) country="Switzerland";
else if (number.startsWith("9251")) country="Pakistan";
else if (number.startsWith("4178")) country="Switzerland";
else if (number.startsWith("9221")) country="Pakistan";
else if (number.startsWith("9639")) country="Syria";
else if (number.startsWith("9230")) country="Pakistan";
else if (number.startsWith("9234")) country="Pakistan";
else if (number.startsWith("9232")) country="Pakistan";
else if (number.startsWith("8862")) country="Taiwan";
else if (number.startsWith("5072")) country="Panama";
else if (number.startsWith("9923")) country="Tajikistan";
else if (number.startsWith("5110")) country="Peru";
else if (number.startsWith("1705")) country="Canada";
else if (number.startsWith("1778")) country="Canada";
else if (number.startsWith("1807")) country="Canada";
else if (number.startsWith("1825")) country="Canada";
else if (number.startsWith("1902")) country="Canada";
else if (number.startsWith("238")) country="Cape Verde Islands";
else if (number.startsWith("254")) country="Kenya";
else if (number.startsWith("965")) country="Kuwait";
else if (number.startsWith("235")) country="Tchad";
else if (number.startsWith("856")) country="Laos";
else if (number.startsWith("569")) country="Chile";
else if (number.startsWith("371")) country="Latvia";
else if (number.startsWith("961")) country="Lebanon";
else if (number.startsWith("266")) country="Lesotho";
else if (number.startsWith("352")) country="Luxembourg";
else if (number.startsWith("269")) country="Mayotte Island";
else if (number.startsWith("261")) country="Madagascar";
else if (number.startsWith("682")) country="Cook Islands";
else if (number.startsWith("506")) country="Costa Rica";
else if (number.startsWith("960")) country="Maldives";
else if (number.startsWith("223")) country="Mali";
else if (number.startsWith("420")) country="Czech Republic";
else if (number.startsWith("692")) country="Marshall Islands";
else if (number.startsWith("596")) country="Martinique";
else if (number.startsWith("230")) country="Mauritius";
else if (number.startsWith("246")) country="Indian Ocean Territory, British";
else if (number.startsWith("243")) country="Zaire";
else if (number.startsWith("593")) country="Ecuador";
else if (number.startsWith("203")) country="Egypt";
else if (number.startsWith("240")) country="Guinea, Equatorial";
else if (number.startsWith("251")) country="Ethiopia";
else if (number.startsWith("500")) country="Falkland Islands";
else if (number.startsWith("298")) country="Faroe Islands";
else if (number.startsWith("358")) country="Finland";
else if (number.startsWith("339")) country="France";
else if (number.startsWith("331")) country="France";
else if (number.startsWith("689")) country="Polynesia, French";
else if (number.startsWith("220")) country="Gambia, The";
else if (number.startsWith("244")) country="Angola";
else if (number.startsWith("233")) country="Ghana";
else if (number.startsWith("350")) country="Gibraltar";
else if (number.startsWith("549")) country="Argentina";
else if (number.startsWith("309")) country="Greece";
else if (number.startsWith("374")) country="Armenia";
else if (number.startsWith("299")) country="Greenland";
else if (number.startsWith("502")) country="Guatemala";
else if (number.startsWith("245")) country="Guinea-Bissau";
else if (number.startsWith("611")) country="Australia";
else if (number.startsWith("224")) country="Guinea";
else if (number.startsWith("592")) country="Guyana";
else if (number.startsWith("994")) country="Azerbaijan";
else if (number.startsWith("852")) country="Hong Kong";
else if (number.startsWith("880")) country="Bangladesh";
else if (number.startsWith("322")) country="Belgium";
else if (number.startsWith("323")) country="Belgium";
else if (number.startsWith("501")) country="Belize";
else if (number.startsWith("229")) country="Benin";
else if (number.startsWith("975")) country="Bhutan";
else if (number.startsWith("628")) country="Indonesia";
else if (number.startsWith("387")) country="Bosnia and Herzegovina";
else if (number.startsWith("267")) country="Botswana";
else if (number.startsWith("353")) country="Ireland";
else if (number.startsWith("226")) country="Burkina Faso";
else if (number.startsWith("519")) country="Peru";
else if (number.startsWith("639")) country="Philippines";
else if (number.startsWith("662")) country="Thailand";
else if (number.startsWith("228")) country="Togo";
else if (number.startsWith("690")) country="Tokelau";
else if (number.startsWith("216")) country="Tunisia";
else if (number.startsWith("905")) country="Turkey";
else if (number.startsWith("351")) country="Portugal";
else if (number.startsWith("974")) country="Qatar";
else if (number.startsWith("262")) country="RÃ©union Island";
else if (number.startsWith("688")) country="Tuvalu";
else if (number.startsWith("402")) country="Romania";
else if (number.startsWith("380")) country="Ukraine";
else if (number.startsWith("998")) country="Uzbekistan";
else if (number.startsWith("678")) country="Vanuatu";
else if (number.startsWith("379")) country="Vatican City State";
else if (number.startsWith("848")) country="Viet Nam";
else if (number.startsWith("681")) country="Wallis and Futuna Islands";
else if (number.startsWith("967")) country="Yemen";
else if (number.startsWith("792")) country="Svalbard and Jan Mayen Islands";
else if (number.startsWith("685")) country="Western Samoa";
else if (number.startsWith("378")) country="San Marino";
else if (number.startsWith("221")) country="Senegal";
else if (number.startsWith("248")) country="Seychelles";
else if (number.startsWith("232")) country="Sierra Leone";
else if (number.startsWith("521")) country="Mexico";
else if (number.startsWith("421")) country="Slovakia";
else if (number.startsWith("386")) country="Slovenia";
else if (number.startsWith("377")) country="Monaco";
else if (number.startsWith("264")) country="Namibia";
else if (number.startsWith("821")) country="Korea, South";
else if (number.startsWith("674")) country="Nauru";
else if (number.startsWith("822")) country="Korea, South";
else if (number.startsWith("687")) country="New Caledonia";
else if (number.startsWith("227")) country="Niger";
else if (number.startsWith("290")) country="Saint Helena";
else if (number.startsWith("234")) country="Nigeria";
else if (number.startsWith("474")) country="Norway";
else if (number.startsWith("963")) country="Syria";
else if (number.startsWith("886")) country="Taiwan";
else if (number.startsWith("680")) country="Palau";
else if (number.startsWith("970")) country="Palestinian Territories";
else if (number.startsWith("507")) country="Panama";
else if (number.startsWith("992")) country="Tajikistan";
else if (number.startsWith("595")) country="Paraguay";
else if (number.startsWith("257")) country="Burundi";
else if (number.startsWith("855")) country="Kampuchea";
else if (number.startsWith("962")) country="Jordan";
else if (number.startsWith("237")) country="Cameroon";
else if (number.startsWith("236")) country="Central African Republic";
else if (number.startsWith("996")) country="Kyrgyzstan";
else if (number.startsWith("562")) country="Chile";
else if (number.startsWith("231")) country="Liberia";
else if (number.startsWith("218")) country="Libya";
else if (number.startsWith("370")) country="Lithuania";
else if (number.startsWith("853")) country="Macau";
else if (number.startsWith("389")) country="Macedonia";
else if (number.startsWith("242")) country="Congo, Republic of";
else if (number.startsWith("265")) country="Malawi";
else if (number.startsWith("603")) country="Malaysia";
else if (number.startsWith("385")) country="Hrvatska";
else if (number.startsWith("357")) country="Cyprus";
else if (number.startsWith("356")) country="Malta";
else if (number.startsWith("222")) country="Mauritania";
else if (number.startsWith("253")) country="Djibouti";
else if (number.startsWith("670")) country="Timor-Leste";
else if (number.startsWith("202")) country="Egypt";
else if (number.startsWith("503")) country="El Salvador";
else if (number.startsWith("291")) country="Eritrea";
else if (number.startsWith("372")) country="Estonia";
else if (number.startsWith("679")) country="Fiji";
else if (number.startsWith("355")) country="Albania";
else if (number.startsWith("594")) country="Guiana, French";
else if (number.startsWith("213")) country="Algeria";
else if (number.startsWith("376")) country="Andorra";
else if (number.startsWith("241")) country="Gabon";
else if (number.startsWith("672")) country="Norfolk Island";
else if (number.startsWith("995")) country="Georgia";
else if (number.startsWith("590")) country="Guadeloupe";
else if (number.startsWith("297")) country="Aruba";
else if (number.startsWith("247")) country="Ascension Island";
else if (number.startsWith("509")) country="Haiti";
else if (number.startsWith("431")) country="Austria";
else if (number.startsWith("504")) country="Honduras";
else if (number.startsWith("361")) country="Hungary";
else if (number.startsWith("354")) country="Iceland";
else if (number.startsWith("973")) country="Bahrain";
else if (number.startsWith("375")) country="Belarus";
else if (number.startsWith("591")) country="Bolivia";
else if (number.startsWith("964")) country="Iraq";
else if (number.startsWith("972")) country="Israel";
else if (number.startsWith("394")) country="Italy";
else if (number.startsWith("673")) country="Brunei Darussalam";
else if (number.startsWith("225")) country="Ivory Coast";
else if (number.startsWith("632")) country="Philippines";
else if (number.startsWith("661")) country="Thailand";
else if (number.startsWith("676")) country="Tonga";
else if (number.startsWith("993")) country="Turkmenistan";
else if (number.startsWith("256")) country="Uganda";
else if (number.startsWith("971")) country="United Arab Emirates";
else if (number.startsWith("448")) country="Great Britain";
else if (number.startsWith("449")) country="Great Britain";
else if (number.startsWith("598")) country="Uruguay";
else if (number.startsWith("844")) country="Viet Nam";
else if (number.startsWith("260")) country="Zambia";
else if (number.startsWith("263")) country="Zimbabwe";
else if (number.startsWith("790")) country="Svalbard and Jan Mayen Islands";
else if (number.startsWith("791")) country="Svalbard and Jan Mayen Islands";
else if (number.startsWith("250")) country="Rwanda";
else if (number.startsWith("239")) country="Sao Tomae and Principe";
else if (number.startsWith("966")) country="Saudi Arabia";
else if (number.startsWith("381")) country="Serbia and Montenegro";
else if (number.startsWith("658")) country="Singapore";
else if (number.startsWith("691")) country="Micronesia";
else if (number.startsWith("373")) country="Moldova";
else if (number.startsWith("271")) country="South Africa";
else if (number.startsWith("976")) country="Mongolia";
else if (number.startsWith("212")) country="Morocco";
else if (number.startsWith("258")) country="Mozambique";
else if (number.startsWith("959")) country="Myanmar";
else if (number.startsWith("977")) country="Nepal";
else if (number.startsWith("599")) country="Netherlands Antilles";
else if (number.startsWith("346")) country="Spain";
else if (number.startsWith("649")) country="New Zealand";
else if (number.startsWith("941")) country="Sri Lanka";
else if (number.startsWith("505")) country="Nicaragua";
else if (number.startsWith("947")) country="Sri Lanka";
else if (number.startsWith("508")) country="Saint Pierre and Miquelon";
else if (number.startsWith("249")) country="Sudan";
else if (number.startsWith("597")) country="Suriname";
else if (number.startsWith("268")) country="Swaziland";
else if (number.startsWith("683")) country="Niue";
else if (number.startsWith("968")) country="Oman";
else if (number.startsWith("924")) country="Pakistan";
else if (number.startsWith("923")) country="Pakistan";
else if (number.startsWith("675")) country="Papua New Guinea";
else if (number.startsWith("255")) country="Tanzania";
else if (number.startsWith("56")) country="Chile";
else if (number.startsWith("86")) country="China";
else if (number.startsWith("60")) country="Malaysia";
else if (number.startsWith("53")) country="Cuba";
else if (number.startsWith("45")) country="Denmark";
else if (number.startsWith("33")) country="France";
else if (number.startsWith("93")) country="Afghanistan";
else if (number.startsWith("54")) country="Argentina";
else if (number.startsWith("49")) country="Germany";
else if (number.startsWith("30")) country="Greece";
else if (number.startsWith("43")) country="Austria";
else if (number.startsWith("36")) country="Hungary";
else if (number.startsWith("91")) country="India";
else if (number.startsWith("39")) country="Italy";
else if (number.startsWith("63")) country="Philippines";
else if (number.startsWith("90")) country="Turkey";
else if (number.startsWith("40")) country="Romania";
else if (number.startsWith("58")) country="Venezuela";
else if (number.startsWith("84")) country="Viet Nam";
else if (number.startsWith("27")) country="South Africa";
else if (number.startsWith("95")) country="Myanmar";
else if (number.startsWith("34")) country="Spain";
else if (number.startsWith("64")) country="New Zealand";
else if (number.startsWith("94")) country="Sri Lanka";
else if (number.startsWith("46")) country="Sweden";
else if (number.startsWith("47")) country="Norway";
else if (number.startsWith("41")) country="Switzerland";
else if (number.startsWith("81")) country="Japan";
else if (number.startsWith("57")) country="Colombia";
else if (number.startsWith("52")) country="Mexico";
else if (number.startsWith("20")) country="Egypt";
else if (number.startsWith("61")) country="Australia";
else if (number.startsWith("32")) country="Belgium";
else if (number.startsWith("62")) country="Indonesia";
else if (number.startsWith("98")) country="Iran";
else if (number.startsWith("55")) country="Brazil";
else if (number.startsWith("66")) country="Thailand";
else if (number.startsWith("48")) country="Poland";
else if (number.startsWith("44")) country="Great Britain";
else if (number.startsWith("65")) country="Singapore";
else if (number.startsWith("82")) country="Korea, South";
else if (number.startsWith("31")) country="Netherlands";
else if (number.startsWith("92")) country="Pakistan";
else if (number.startsWith("51")) country="Peru";
else if (number.startsWith("7")) country="Russia";
else if (number.startsWith("1")) country="United States";
else country="";

// The first match, or "" when none matched.
return country;
}

/**
 * Strips dialing prefixes in sequence, each step working on the result of the one before: first
 * "011", then "00", then one "0". Examples: "01133..." gives "33...", "0044..." gives "44...",
 * "0612" gives "612", and "000" gives "0" and then "". Used for the country lookup and for the
 * number sent with the call authorization request.
 */
String delprefix(String num) {
    // Logs the input before stripping.
    LLog.d(THIS_FILE,"delprefix(): "+num);
	// "011" is removed first. Example: "0110044" gives "0044", which the next step strips further.
	if (num.startsWith("011")) {
		// Drops the first three characters.
		num= num.substring(3, num.length());
	}
	// Tested on the result of the step above, so "0110044" goes on to "44".
	if (num.startsWith("00")) {
		// Drops the first two characters.
		num= num.substring(2, num.length());
	}
	// Removes at most one leading zero. Example: "0033" becomes "33" in the step above and is not
	// changed here, while "033" becomes "33" here.
	if (num.startsWith("0")) {
		// Drops the first character. A lone "0" becomes "".
		num= num.substring(1, num.length());
	}
    // Logs the stripped number.
    LLog.d(THIS_FILE,"delprefix ends: "+num);
	// Returns the stripped number; input with none of the prefixes comes back unchanged.
	return num;
}

    
}
