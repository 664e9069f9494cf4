// Stand-in for the Play store's in-app billing service: no payment can be made here, so a purchase is answered unpaid unless a test's own markOwned call made the item owned.
package com.android.vending.billing;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.WeakHashMap;

public final class BillingService {
	// Items owned, per application (one device's account).
	private static final WeakHashMap<Context, HashSet<String>> OWNED = new WeakHashMap<Context, HashSet<String>>();

	private static HashSet<String> owned(Context context) {
		return OWNED.computeIfAbsent(context.getApplicationContext(), k -> new HashSet<String>());
	}

	// true when the item is paid for, that is owned
	public static boolean purchase(Context context, String item) { return owned(context).contains(item); }

	public static List<String> getPurchases(Context context) { return new ArrayList<String>(owned(context)); }

	// uses up a bought one-shot item, so it can be bought again
	public static void consume(Context context, String item) { owned(context).remove(item); }

	// for tests only: the item counts as bought from now on
	public static void markOwned(Context context, String item) { owned(context).add(item); }
}
