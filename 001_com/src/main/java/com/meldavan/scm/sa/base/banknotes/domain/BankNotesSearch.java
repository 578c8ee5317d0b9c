/*
 * Adds the NoRuleEntity marker to BankNotes without new fields or behaviour.
 */
package com.meldavan.scm.sa.base.banknotes.domain;

import com.meldavan.platform.base.NoRuleEntity;

public class BankNotesSearch extends BankNotes implements NoRuleEntity{

	private static final long serialVersionUID = 1L;

}
