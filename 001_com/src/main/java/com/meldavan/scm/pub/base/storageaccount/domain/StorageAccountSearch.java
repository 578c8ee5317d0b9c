/*
 * List-row form of the ledger: a StorageStorer with the NoRuleEntity marker added.
 */
package com.meldavan.scm.pub.base.storageaccount.domain;

import com.meldavan.platform.base.NoRuleEntity;

/**
 * 仓库台账查询列表
 */

public class StorageAccountSearch extends StorageStorer implements NoRuleEntity {

	private static final long serialVersionUID = 1L;

}
