/*
 * Inflates a text field over a single-choice account list. updateRegistration refills the list
 * through AccountChooserButton's shared helpers, and getValue wraps the typed text and the checked
 * account into a ToCall. The accounts field and the adapter are replaced together, so list
 * positions index straight into accounts. updateService and setShowExternals take effect only at
 * the next updateRegistration.
 */
package com.sytanex.widgets;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.sytanex.R;
import com.sytanex.api.ISipService;
import com.sytanex.api.SipProfile;

import java.util.ArrayList;
import java.util.List;

/**
 * The text pane: a field for a number or SIP address, over the list of accounts to call on (the
 * same accounts as AccountChooserButton).
 */
public class EditSipUri extends LinearLayout {

	private EditText textField;
	private ListView accountsList;
	private ISipService service;
	private boolean showExternals = false;
	private List<SipProfile> accounts = new ArrayList<SipProfile>();

	public EditSipUri(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		// Attaches the layout to this view, so the finds below search its children.
		LayoutInflater.from(context).inflate(R.layout.edit_sip_uri, this, true);
		textField = (EditText) findViewById(R.id.sipUriText);
		accountsList = (ListView) findViewById(R.id.accountsList);
		// Single choice lets getCheckedItemPosition name at most one account.
		accountsList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
	}

	public EditText getTextField() {
		return textField;
	}

	public void setListVisibility(int visibility) {
		accountsList.setVisibility(visibility);
	}

	public void updateService(ISipService service) {
		this.service = service;
	}

	public void setShowExternals(boolean show) {
		showExternals = show;
	}

	public void updateRegistration() {
		// Read before the list is replaced, so the user's pick survives a reload while its id is
		// still listed.
		SipProfile current = getSelectedAccount();
		accounts = AccountChooserButton.loadAccounts(getContext(), service, showExternals);
		accountsList.setAdapter(new ArrayAdapter<String>(getContext(), android.R.layout.simple_list_item_single_choice,
				AccountChooserButton.names(accounts)));
		// With false, a still-listed pick is kept rather than replaced by the first registered
		// account; with no pick, the first registered account is checked, and with none registered
		// nothing is.
		SipProfile chosen = AccountChooserButton.choose(accounts, current, false);
		if (chosen != null) {
			// indexOf compares by reference, and chosen is an element of accounts, so its row is
			// found.
			accountsList.setItemChecked(accounts.indexOf(chosen), true);
		}
	}

	// null when none is checked
	public SipProfile getSelectedAccount() {
		int position = accountsList.getCheckedItemPosition();
		// Valid only while the adapter was built from this same accounts list.
		return position == ListView.INVALID_POSITION ? null : accounts.get(position);
	}

	public void clear() {
		textField.getText().clear();
	}

	// null when the field is empty
	public ToCall getValue() {
		String callee = textField.getText().toString();
		if (TextUtils.isEmpty(callee)) {
			return null;
		}
		SipProfile acc = getSelectedAccount();
		// An unchecked list gives a null account id rather than failing.
		return new ToCall(acc == null ? null : acc.id, callee);
	}

	public static class ToCall {
		private Integer accountId;
		private String callee;

		public ToCall(Integer accountId, String callee) {
			this.accountId = accountId;
			this.callee = callee;
		}

		// null when no account is chosen
		public Integer getAccountId() {
			return accountId;
		}

		public String getCallee() {
			return callee;
		}
	}
}
