/*
 * A row of the prescription-sales query (queryRecipesa screen): a retail sales detail line of
 * GRESA_SA_DTL, whose columns QueryRecipesaQuery searches, so it takes RetailDtl's properties as
 * they are. It is a plain subclass, not a second mapping of the table: rows come from the MyBatis
 * statement selectQueryRecipesaByExample (the table form's isMybatisQuery).
 */
package com.meldavan.scm.retail.gsp.recipesa.domain;

import com.meldavan.scm.retail.base.kp.domain.RetailDtl;

public class QueryRecipesa extends RetailDtl {

	private static final long serialVersionUID = 1L;

	public QueryRecipesa() {
		super();
	}
}
