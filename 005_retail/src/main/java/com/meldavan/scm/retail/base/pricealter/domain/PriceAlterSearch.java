/*
 * Is a PriceAlter with no added members, marked with the NoRuleEntity interface.
 */
package com.meldavan.scm.retail.base.pricealter.domain;

import com.meldavan.platform.base.NoRuleEntity;

/**
 * 
 * <br>
 * <b>功能：</b>调价单<br>
 * <b>用法：</b>调价单<br>
 * <b>描述：</b>调价单<br>
 *
 */
public class PriceAlterSearch extends PriceAlter implements NoRuleEntity{
    
	private static final long serialVersionUID = 1L;
	
}
