/*
 * Holds search conditions for recalculation records. There is one HighQuery for each persisted
 * column of SkCostAdjust, created with the column's Java type: Long for ids and flags, BigDecimal
 * for finalprice and costprice, and Date for credate, so each condition can hold values of that
 * type. The class is not an entity. compareTo treats all instances as equal. getAllProperties
 * repeats the entity's sixteen names in the same order, so a property name resolves to the same
 * field on both classes.
 */
package com.meldavan.scm.zw.order.skcostadjust.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 物料入库结单价重新计算 对象
 */

public class SkCostAdjustQuery extends EOTEntity {
    private static final long serialVersionUID = 1L;



	private HighQuery seqid = new HighQuery(Long.class);
	

	private HighQuery finalprice = new HighQuery(BigDecimal.class);
	

	private HighQuery skseqid = new HighQuery(Long.class);
	

	private HighQuery skcertid = new HighQuery(Long.class);
	

	private HighQuery creflag = new HighQuery(Long.class);
	

	private HighQuery usestatus = new HighQuery(Long.class);
	

	private HighQuery entryid = new HighQuery(Long.class);
	

	private HighQuery inputmanid = new HighQuery(Long.class);
	

	/**
	 * Typed as Date to match the entity's CREDATE column.
	 */
	private HighQuery credate = new HighQuery(Date.class);
	

	private HighQuery storageid = new HighQuery(Long.class);
	

	private HighQuery costprice = new HighQuery(BigDecimal.class);
	

	private HighQuery calcflag = new HighQuery(Long.class);
	

	private HighQuery stockid = new HighQuery(Long.class);
	

	private HighQuery batchid = new HighQuery(Long.class);
	

	private HighQuery goodsid = new HighQuery(Long.class);
	
	public int compareTo(Object obj)
    {
        return 0;

    }

	@Override
	public String[] getAllProperties()
	{
	    // Keep this list in step with SkCostAdjust.getAllProperties. A name added to one and not
	    // the other would match a field on only one of the two classes.
	    return new String[] { "finalprice","skseqid"
		,"skcertid"
		,"creflag"
		,"usestatus"
		,"entryid"
		,"inputmanid"
		,"credate"
		,"storageid"
		,"costprice"
		,"calcflag"
		,"stockid"
		,"batchid"
		,"goodsid"
		,"eotstatus"
		,"seqid"
		};
	}

	public String getDescription() {

		return null;
	}
}
