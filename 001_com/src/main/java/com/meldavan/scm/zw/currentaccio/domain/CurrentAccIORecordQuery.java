/*
 * Holds one HighQuery criterion for each persisted column of CurrentAccIORecord. Each criterion is
 * built with that column's Java type: Long, String, Date or BigDecimal. The fields have no
 * accessors in this class. getAllProperties repeats the record's flat list of names, compareTo
 * always returns 0, and getDescription returns null.
 */
package com.meldavan.scm.zw.currentaccio.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

public class CurrentAccIORecordQuery extends EOTEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * Each criterion's type matches its column in CurrentAccIORecord, so a change of column type
	 * there means changing the class passed here.
	 */
	private HighQuery seqid = new HighQuery(Long.class);

	private HighQuery initflag = new HighQuery(Long.class);

	private HighQuery comefrom = new HighQuery(Long.class);

	private HighQuery transactionid = new HighQuery(Long.class);

	private HighQuery summary = new HighQuery(String.class);

	private HighQuery busidate = new HighQuery(Date.class);

	private HighQuery sourceid = new HighQuery(Long.class);

	private HighQuery sourcetable = new HighQuery(String.class);

	private HighQuery creditmoney = new HighQuery(BigDecimal.class);

	private HighQuery creditqty = new HighQuery(BigDecimal.class);

	private HighQuery debitmoney = new HighQuery(BigDecimal.class);

	private HighQuery debitqty = new HighQuery(BigDecimal.class);

	private HighQuery employeeid = new HighQuery(Long.class);

	private HighQuery deptid = new HighQuery(Long.class);

	private HighQuery goodsid = new HighQuery(Long.class);

	private HighQuery companyid = new HighQuery(Long.class);

	private HighQuery accid = new HighQuery(Long.class);

	private HighQuery certid = new HighQuery(Long.class);

	/**
	 * Gives the same names in the same order as CurrentAccIORecord.getAllProperties, ending with
	 * eotstatus and seqid.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] { "initflag",
				"comefrom",
				"transactionid",
				"summary",
				"busidate",
				"sourceid",
				"sourcetable",
				"creditmoney",
				"creditqty",
				"debitmoney",
				"debitqty",
				"employeeid",
				"deptid",
				"goodsid",
				"companyid",
				"accid",
				"certid",
				"eotstatus",
				"seqid" };
	}

	public int compareTo(Object obj) {
		return 0;
	}

	public String getDescription() {
		return null;
	}

}
