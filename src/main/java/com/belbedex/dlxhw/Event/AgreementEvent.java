/*
 * Event that carries one ok flag, set in the constructor and read through isOk.
 */
package com.belbedex.dlxhw.Event;

public class AgreementEvent {
    boolean ok = false;

    public AgreementEvent(boolean ok) {
        this.ok = ok;
    }

    public boolean isOk() {
        return ok;
    }
}
