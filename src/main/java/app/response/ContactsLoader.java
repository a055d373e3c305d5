/*
 * Builds a ContactModels from the device contacts. For every contact flagged as having a phone
 * number, it reads each phone row and keeps numbers 11 characters long that start with "0" or
 * "+98". Each kept number is formatted and given a random opaque color. It runs as a Callable, so
 * the query can be done off the main thread. The result holds two lists built side by side: mobile
 * keys used to skip repeats, and the ContactModel entries. Both cursors are closed in finally
 * blocks.
 */
package app.response;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.provider.ContactsContract;

import ir.normevia.idpay.services.model.ContactModel;
import ir.normevia.idpay.services.model.ContactModels;
import ir.normevia.idpay.view.util.ViewUtils;
import ir.normevia.idpay.viewmodel.ContactViewModel;

import java.util.ArrayList;
import java.util.Objects;
import java.util.Random;
import java.util.concurrent.Callable;

public final class ContactsLoader implements Callable {
    public final ContactViewModel contactViewModel;
    public final Context context;

    public ContactsLoader(ContactViewModel contactViewModel, Context context) {
        this.contactViewModel = contactViewModel;
        this.context = context;
    }

    @Override
    public final Object call() {
        ContactViewModel contactViewModel = this.contactViewModel;
        Context context = this.context;
        Objects.requireNonNull(contactViewModel);
        ContactModels contactModels;
        ArrayList<String> arrayList = new ArrayList<>();
        ArrayList<ContactModel> arrayList2 = new ArrayList<>();
        ContentResolver contentResolver = context.getContentResolver();
        // A null projection and selection return every column of every contact row.
        Cursor query = contentResolver.query(ContactsContract.Contacts.CONTENT_URI, null, null, null, null);
        try {
        if (query.getCount() > 0) {
            while (query.moveToNext()) {
                String string = query.getString(query.getColumnIndex("_id"));
                // Phone rows are queried only for contacts whose has_phone_number is positive,
                // which avoids one query per contact without numbers.
                if (query.getInt(query.getColumnIndex("has_phone_number")) > 0) {
                    // The contact id is bound as a selection argument, so only that contact's
                    // phone rows come back.
                    Cursor query2 = contentResolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, "contact_id = ?", new String[]{string}, null);
                    try {
                    while (query2.moveToNext()) {
                        Random random = new Random();
                        // Alpha is fixed at 255 and each channel is drawn from 0–255, so the color
                        // is always opaque.
                        int argb = Color.argb(255, random.nextInt(256), random.nextInt(256), random.nextInt(256));
                        String string2 = query2.getString(query2.getColumnIndex("data1"));
                        ContactModel contactModel = null;
                        // Length is checked on the raw column text before formatting. For example,
                        // "0" followed by ten digits passes, but the same number written with
                        // spaces is longer than 11 and is dropped.
                        if (string2.length() == 11 && (string2.startsWith("0") || string2.startsWith("+98"))) {
                            contactModel = new ContactModel(string, query.getString(query.getColumnIndex("display_name")), ViewUtils.formatMobile(query2.getString(query2.getColumnIndex("data1"))), null, Integer.valueOf(argb), false);
                        }
                        if (contactModel != null) {
                            // The first kept number is added without a check. Later ones are
                            // skipped when the normalized form of their mobile is already in
                            // arrayList.
                            if (arrayList.size() > 0) {
                                if (!arrayList.contains(ViewUtils.normalizeMobile(contactModel.getMobile()))) {
                                    arrayList.add(contactModel.getMobile());
                                    arrayList2.add(contactModel);
                                }
                            } else {
                                arrayList.add(ViewUtils.normalizeMobile(contactModel.getMobile()));
                                arrayList2.add(contactModel);
                            }
                        }
                    }
                    } finally {
                        query2.close();
                    }
                }
            }
            // Both branches wrap the same lists, so an empty contacts table yields ContactModels
            // with two empty lists.
            contactModels = new ContactModels(arrayList, arrayList2);
        } else {
            contactModels = new ContactModels(arrayList, arrayList2);
        }
        } finally {
            query.close();
        }
        return contactModels;
    }
}
