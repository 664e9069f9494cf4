// Stand-in for the Facebook SDK's callback manager interface (obfuscated); nothing calls into it.
package com.facebook;

public interface e {
}
