/*
 * Checks that AuditState.valueOfId maps 15 and 24 to their states and returns register for both 23
 * and null.
 */
package com.torvivan.android.common.dt;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class AuditStateTest {

    @Test
    public void valueOfIdMapsSparseIdsAndFallsBackToRegister() {
        assertEquals(AuditState.uploadBusinessPhoto, AuditState.valueOfId(15));
        assertEquals(AuditState.pass, AuditState.valueOfId(24));
        assertEquals(AuditState.register, AuditState.valueOfId(23));
        assertEquals(AuditState.register, AuditState.valueOfId(null));
    }
}
