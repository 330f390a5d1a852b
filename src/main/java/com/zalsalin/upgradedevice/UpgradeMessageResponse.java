/*
 * Base for replies whose second byte is a yes/no answer.
 */
package com.zalsalin.upgradedevice;

/** @hide */
abstract public class UpgradeMessageResponse extends UpgradeMessage
{
    public static final int RESPONSE_POSTIVE = 1;
    public static final int RESPONSE_NEGATIVE = 0;
    /**
     * Position of the answer byte, right after the type byte.
     */
    static final int RESPONSE_INDICATOR = 1;

    @Override
    abstract public int getType();

    UpgradeMessageResponse(){}

    /**
     * @return True for positive response
     */
    public boolean getResponse()
    {
        final byte[] a = getData();
        // Only 1 counts as yes and any other value as no; the data must hold at least two bytes.
        return (RESPONSE_POSTIVE == a[RESPONSE_INDICATOR] );
    }
}
