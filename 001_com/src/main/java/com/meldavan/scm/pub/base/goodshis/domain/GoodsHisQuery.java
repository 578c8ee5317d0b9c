/*
 * Search-criteria holder for GoodsHis. It keeps one HighQuery per column, each built with the Java
 * class of that column, and getAllProperties returns the names of those columns. Criteria are
 * therefore kept per field rather than as a single filter.
 */
package com.meldavan.scm.pub.base.goodshis.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

public class GoodsHisQuery extends EOTEntity {
	private static final long serialVersionUID = 1L;

	/**
	 * Identifier columns are built with Long, so their criteria use whole-number values.
	 */
	private HighQuery pkid = new HighQuery(Long.class);
	private HighQuery goodsid = new HighQuery(Long.class);
	/**
	 * String-typed criteria hold text columns, such as names, codes and document numbers.
	 */
	private HighQuery opcode = new HighQuery(String.class); 
	private HighQuery goodspinyin = new HighQuery(String.class); 
	private HighQuery goodsname = new HighQuery(String.class); 
	private HighQuery currencyname = new HighQuery(String.class); 
	private HighQuery goodsengname = new HighQuery(String.class); 
	private HighQuery goodsinvname = new HighQuery(String.class); 
	private HighQuery goodsshortname = new HighQuery(String.class); 
	private HighQuery goodsformalname = new HighQuery(String.class); 
	private HighQuery goodsformalpy = new HighQuery(String.class); 
	private HighQuery goodsno = new HighQuery(String.class); 
	private HighQuery standardno = new HighQuery(String.class); 
	private HighQuery barcode = new HighQuery(String.class); 
	private HighQuery goodstype = new HighQuery(String.class); 
	private HighQuery goodsunit = new HighQuery(String.class); 
	private HighQuery firstapprovedocno = new HighQuery(String.class); 
	private HighQuery approvedocno = new HighQuery(String.class); 
	private HighQuery registdocno = new HighQuery(String.class); 
	private HighQuery standardtype = new HighQuery(String.class); 
	/**
	 * Period and id columns in this group are Long; periodunit is text and stands apart.
	 */
	private HighQuery factoryid = new HighQuery(Long.class);
	private HighQuery validperiod = new HighQuery(Long.class);
	private HighQuery respperiod = new HighQuery(Long.class);
	private HighQuery periodunit = new HighQuery(String.class); 
	private HighQuery trademark = new HighQuery(String.class); 
	private HighQuery prodarea = new HighQuery(String.class); 
	/**
	 * Tax rates, prices and quantities are built with BigDecimal, which keeps exact decimal scale
	 * instead of binary floating-point rounding.
	 */
	private HighQuery supplytaxrate = new HighQuery(BigDecimal.class);
	private HighQuery salestaxrate = new HighQuery(BigDecimal.class);
	private HighQuery fixpricetype = new HighQuery(Long.class);
	private HighQuery varietyid = new HighQuery(Long.class);
	/**
	 * Every field whose name ends in flag is built with Long, so it compares as an integer value
	 * rather than a boolean.
	 */
	private HighQuery accflag = new HighQuery(Long.class);
	private HighQuery defaultagtflag = new HighQuery(Long.class);
	private HighQuery storagecondition = new HighQuery(Long.class);
	private HighQuery transcondition = new HighQuery(Long.class);
	private HighQuery combinflag = new HighQuery(Long.class);
	private HighQuery customstax = new HighQuery(BigDecimal.class);
	private HighQuery minreqgoodsqty = new HighQuery(BigDecimal.class);
	private HighQuery financeno = new HighQuery(String.class); 
	private HighQuery otcflag = new HighQuery(Long.class);
	private HighQuery securityflag = new HighQuery(Long.class);
	private HighQuery chineseflag = new HighQuery(Long.class);
	private HighQuery medicinetype = new HighQuery(Long.class);
	private HighQuery importflag = new HighQuery(Long.class);
	private HighQuery medicineflag = new HighQuery(Long.class);
	/**
	 * credate, firstapprovedate and firstsudate are the only Date-typed criteria in this class.
	 */
	private HighQuery credate = new HighQuery(Date.class);
	private HighQuery inputmanid = new HighQuery(Long.class);
	private HighQuery memo = new HighQuery(String.class); 
	private HighQuery usestatus = new HighQuery(Long.class);
	private HighQuery nmrmsclassid = new HighQuery(Long.class);
	private HighQuery price = new HighQuery(BigDecimal.class);
	private HighQuery busiscope = new HighQuery(Long.class);
	private HighQuery boxflag = new HighQuery(Long.class);
	/**
	 * integernx is built with BigDecimal even though its name suggests an integer, so it can carry
	 * fractional values.
	 */
	private HighQuery integernx = new HighQuery(BigDecimal.class);
	/**
	 * The field name function is a plain identifier in Java; it is listed under the same spelling
	 * in getAllProperties.
	 */
	private HighQuery function = new HighQuery(String.class); 
	private HighQuery againchkflag = new HighQuery(Long.class);
	private HighQuery keyconserveflag = new HighQuery(Long.class);
	private HighQuery medicinesort = new HighQuery(Long.class);
	private HighQuery toinvdayswarn = new HighQuery(Long.class);
	private HighQuery limitedsaleflag = new HighQuery(Long.class);
	private HighQuery leastsaleqty = new HighQuery(BigDecimal.class);
	private HighQuery entryset = new HighQuery(String.class); 
	/**
	 * financeno2 is a separate String column beside financeno, and each has its own entry in the
	 * property list.
	 */
	private HighQuery financeno2 = new HighQuery(String.class); 
	private HighQuery goodscode = new HighQuery(String.class); 
	private HighQuery gspflag = new HighQuery(Long.class);
	private HighQuery approveflag = new HighQuery(Long.class);
	/**
	 * modifycolumns and modifyobj are text criteria, while approveid beside them is Long.
	 */
	private HighQuery modifycolumns = new HighQuery(String.class); 
	private HighQuery approveid = new HighQuery(Long.class);
	private HighQuery modifyobj = new HighQuery(String.class); 
	private HighQuery firstapprovedate = new HighQuery(Date.class);
	private HighQuery firstsudate = new HighQuery(Date.class);
	private HighQuery drugtaboo = new HighQuery(String.class); 
	private HighQuery goodsproperties = new HighQuery(String.class); 
	private HighQuery ecodeflag = new HighQuery(Long.class);
	private HighQuery initflag = new HighQuery(Long.class);
	/**
	 * gspcategoryid and licenseclassid are Long ids, whereas busiscopename and medicinetypename
	 * are text.
	 */
	private HighQuery gspcategoryid = new HighQuery(Long.class);
	private HighQuery busiscopename = new HighQuery(String.class); 
	private HighQuery medicinetypename = new HighQuery(String.class); 
	private HighQuery alonepackflag = new HighQuery(Long.class);
	private HighQuery specialdrug = new HighQuery(Long.class);
	private HighQuery specialcontrol = new HighQuery(Long.class);
	private HighQuery licenseclassid = new HighQuery(Long.class);

	public int compareTo(Object o) {
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		// A fresh array is built on each call. Its names follow the field order above except that
		// pkid comes last, although pkid is declared first. When a HighQuery field is added or
		// removed, its name must be added to or removed from this list as well.
		return new String[] { "goodsid","opcode","goodspinyin","goodsname","currencyname","goodsengname","goodsinvname","goodsshortname","goodsformalname","goodsformalpy","goodsno","standardno","barcode","goodstype","goodsunit","firstapprovedocno","approvedocno","registdocno","standardtype","factoryid","validperiod","respperiod","periodunit","trademark","prodarea","supplytaxrate","salestaxrate","fixpricetype","varietyid","accflag","defaultagtflag","storagecondition","transcondition","combinflag","customstax","minreqgoodsqty","financeno","otcflag","securityflag","chineseflag","medicinetype","importflag","medicineflag","credate","inputmanid","memo","usestatus","nmrmsclassid","price","busiscope","boxflag","integernx","function","againchkflag","keyconserveflag","medicinesort","toinvdayswarn","limitedsaleflag","leastsaleqty","entryset","financeno2","goodscode","gspflag","approveflag","modifycolumns","approveid","modifyobj","firstapprovedate","firstsudate","drugtaboo","goodsproperties","ecodeflag","initflag","gspcategoryid","busiscopename","medicinetypename","alonepackflag","specialdrug","specialcontrol","licenseclassid","pkid" };
	}

	public String getDescription() {
		return null;
	}
}
