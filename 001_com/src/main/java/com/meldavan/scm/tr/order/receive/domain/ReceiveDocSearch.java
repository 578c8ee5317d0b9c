/*
 * Reuses ReceiveDoc unchanged, adding only the NoRuleEntity interface.
 */
package com.meldavan.scm.tr.order.receive.domain;

import com.meldavan.platform.base.NoRuleEntity;

public class ReceiveDocSearch extends ReceiveDoc implements NoRuleEntity {

    private static final long serialVersionUID = 1L;
}
