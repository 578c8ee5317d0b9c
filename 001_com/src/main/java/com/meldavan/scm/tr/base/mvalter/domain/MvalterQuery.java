/*
 * Holds one search criterion per filterable Mvalter column, each a HighQuery built with that
 * column's Java type, so criteria are typed as Long, BigDecimal or Date. Links are filtered by
 * their flat id columns, not through reference objects.
 */
package com.meldavan.scm.tr.base.mvalter.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

public class MvalterQuery extends EOTEntity {
private static final long serialVersionUID = 1L;
	
	/**
	 * Only the value type is given at construction; it must match the Mvalter column it filters.
	 */
	private HighQuery alterid = new HighQuery(Long.class);
	
	private HighQuery comefrom = new HighQuery(Long.class);
	
	private HighQuery sourceid = new HighQuery(Long.class);
	
	private HighQuery goodsid = new HighQuery(Long.class);
	
	private HighQuery goodsdtlid = new HighQuery(Long.class);
	
	private HighQuery storageid = new HighQuery(Long.class);
	
	private HighQuery batchid = new HighQuery(Long.class);
	
	private HighQuery lotid = new HighQuery(Long.class);
	
	private HighQuery posid = new HighQuery(Long.class);
	
	private HighQuery goodsstatusid = new HighQuery(Long.class);
	
	private HighQuery goodsqty = new HighQuery(BigDecimal.class);
	
	private HighQuery keepdate = new HighQuery(Date.class);
	
	private HighQuery keepmanid = new HighQuery(Long.class);
	
	private HighQuery realflag = new HighQuery(Long.class);
	
	private HighQuery orginvqty = new HighQuery(BigDecimal.class);
	
	private HighQuery usestatus = new HighQuery(Long.class);
	
	public String getDescription() {
		return null;
	}
	
	/**
	 * All query objects compare equal.
	 */
	public int compareTo(Object obj) {
		return 0;
	}
        /**
         * Same names as the Mvalter columns but flat ids only, e.g. goodsid for goods.goodsid;
         * eotstatus has no HighQuery field here and comes from EOTEntity.
         */
        public String[] getAllProperties(){
		String prop[] ={"eotstatus"
		, "comefrom"
		, "sourceid"
		, "goodsid"
		, "goodsdtlid"
		, "storageid"
		, "batchid"
		, "lotid"
		, "posid"
		, "goodsstatusid"
		, "goodsqty"
		, "keepdate"
		, "keepmanid"
		, "realflag"
		, "orginvqty"
		, "usestatus"
		, "alterid"
		};
		return prop;
		}
}
