/*
 * Reuses RetailStore unchanged, adding only the NoRuleEntity type.
 */
package com.meldavan.scm.retail.base.retailstore.domain;

import com.meldavan.platform.base.NoRuleEntity;

public class RetailStoreSearch extends RetailStore implements NoRuleEntity {

}
