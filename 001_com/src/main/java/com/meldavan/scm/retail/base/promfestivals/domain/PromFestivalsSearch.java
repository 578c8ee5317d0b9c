/*
 * Is a PromFestivals that also implements the NoRuleEntity interface, adding no fields or methods
 * of its own.
 */
package com.meldavan.scm.retail.base.promfestivals.domain;

import com.meldavan.platform.base.NoRuleEntity;

/** 
 * @ClassName: PromFestivalsSearch 
 */

public class PromFestivalsSearch  extends PromFestivals implements NoRuleEntity {
	
	
	private static final long serialVersionUID = 1L;

}
