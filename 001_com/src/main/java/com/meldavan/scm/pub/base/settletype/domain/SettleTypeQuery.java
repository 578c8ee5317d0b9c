/*
 * Holds one HighQuery condition each for settletypeid, settletype, settleflag, cashflag and
 * useforsu. Each is built with its column's Java type, so the conditions are typed as Long or
 * String. Every condition exists from construction, so a getter returns null only after its setter
 * has been given null. No condition covers autorecflag or settleopcode, and getAllProperties lists
 * exactly the five covered names.
 */
package com.meldavan.scm.pub.base.settletype.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

/**
 * @description 结算方式
 *
 */
public class SettleTypeQuery extends EOTEntity {

	//查询条件
	private HighQuery settletypeid = new HighQuery(java.lang.Long.class);
	private HighQuery settletype = new HighQuery(java.lang.String.class);
	private HighQuery settleflag = new HighQuery(java.lang.Long.class);
	private HighQuery cashflag = new HighQuery(java.lang.Long.class);
	private HighQuery useforsu = new HighQuery(java.lang.Long.class);
	private static final long serialVersionUID = 1L;
    /** default constructor */
    public SettleTypeQuery() {
    }
	public HighQuery getSettletypeid() {
		return settletypeid;
	}
	public void setSettletypeid(HighQuery settletypeid) {
		this.settletypeid = settletypeid;
	}
	public HighQuery getSettletype() {
		return settletype;
	}
	public void setSettletype(HighQuery settletype) {
		this.settletype = settletype;
	}
	public HighQuery getSettleflag() {
		return settleflag;
	}
	public void setSettleflag(HighQuery settleflag) {
		this.settleflag = settleflag;
	}
	public HighQuery getCashflag() {
		return cashflag;
	}
	public void setCashflag(HighQuery cashflag) {
		this.cashflag = cashflag;
	}
	public HighQuery getUseforsu() {
		return useforsu;
	}
	public void setUseforsu(HighQuery useforsu) {
		this.useforsu = useforsu;
	}
	/**
	 * It always returns 0, as SettleType's compareTo does, so all query objects compare as equal.
	 */
	public int compareTo(Object o) {
		return 0;
	}
	public String getDescription() {
		return null;
	}
	@Override
	public String[] getAllProperties() {
		return new String[] { "settletype", "settleflag", "cashflag",
				"useforsu", "settletypeid" };
	}
    
    


}
