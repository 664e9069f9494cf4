// Stand-in for the Facebook SDK's callback manager implementation (obfuscated).
package com.facebook.b;

public final class f implements com.facebook.e {
}
