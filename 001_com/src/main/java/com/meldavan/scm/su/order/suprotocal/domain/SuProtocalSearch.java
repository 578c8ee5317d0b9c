/*
 * Marker subclass: a SuProtocal that also implements NoRuleEntity and adds nothing else.
 */
package com.meldavan.scm.su.order.suprotocal.domain;

import com.meldavan.platform.base.NoRuleEntity;

public class SuProtocalSearch extends SuProtocal implements NoRuleEntity{

	private static final long serialVersionUID = 1L;

}
