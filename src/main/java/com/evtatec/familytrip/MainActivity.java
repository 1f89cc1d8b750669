/*
 * Android entry activity that adds nothing to Capacitor's BridgeActivity and relies entirely on
 * its inherited behavior.
 */
package com.evtatec.familytrip;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
