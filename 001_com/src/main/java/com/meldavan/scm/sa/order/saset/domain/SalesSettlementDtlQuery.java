/*
 * Holds search criteria for settlement detail rows. Each field is a HighQuery built with the Java
 * type of the matching SalesSettlementDtl column: Long for ids and flags, BigDecimal for amounts
 * and prices, Date for dates, and String for codes and text. Related records appear only as flat
 * Long ids such as billid, goodsid or sasettleid, never as objects. The fields are private with no
 * accessors in this class, and getAllProperties names them by the same flat names.
 */
package com.meldavan.scm.sa.order.saset.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

/**销售结算明细*/ 
public class SalesSettlementDtlQuery extends EOTEntity{
	private static final long serialVersionUID = 1L;

	/**销售结算明细主键*/
	private HighQuery sasettledtlid = new HighQuery(Long.class);
	
	/**单号*/
	private HighQuery invcode = new HighQuery(String.class);
	
	/**原币未税单价*/
	private HighQuery invprice = new HighQuery(BigDecimal.class);
	
	/**返点*/
	private HighQuery discountcost = new HighQuery(BigDecimal.class);
	
	/**实际单主键*/
	private HighQuery billid = new HighQuery(Long.class);
	
	/**原未收金额*/
	private HighQuery oldmoney = new HighQuery(BigDecimal.class);
	
	/**是否调价标识*/
	private HighQuery adjstflag = new HighQuery(Long.class);
	
	/**原结算明细主键*/
	private HighQuery oldsasettledtlid = new HighQuery(Long.class);
	
	/**估价单价*/
	private HighQuery costingprice = new HighQuery(BigDecimal.class);
	
	/**作废时间*/
	private HighQuery invalidtime = new HighQuery(Date.class);
	
	/**作废人*/
	private HighQuery invalidmanid = new HighQuery(Long.class);
	
	/**是否作废标识*/
	private HighQuery invalidflag = new HighQuery(Long.class);
	
	/**是否开票标识*/
	private HighQuery taxflag = new HighQuery(Long.class);
	
	/**收款主单主键*/
	private HighQuery skcertid = new HighQuery(Long.class);
	
	/**是否客户对账标识*/
	private HighQuery correctflag = new HighQuery(Long.class);
	
	/**累计收款金额*/
	private HighQuery totalrecmoney = new HighQuery(BigDecimal.class);
	
	/**累计二次录单提交数量*/
	private HighQuery totalrecqty = new HighQuery(BigDecimal.class);
	
	/**发票号码*/
	private HighQuery invno = new HighQuery(String.class);
	
	/**发票日期*/
	private HighQuery invdate = new HighQuery(Date.class);
	
	/**应结算金额*/
	private HighQuery shoulesettlemoney = new HighQuery(BigDecimal.class);
	
	/**是否等额收款*/
	private HighQuery recfinflag = new HighQuery(Long.class);
	
	/**明细备注*/
	private HighQuery dtlmemo = new HighQuery(String.class);
	
	/**估价金额*/
	private HighQuery costingmoney = new HighQuery(BigDecimal.class);
	
	/**销售部门*/
	private HighQuery salesdeptid = new HighQuery(Long.class);
	
	/**业务员*/
	private HighQuery salerid = new HighQuery(Long.class);
	
	/**未税金额*/
	private HighQuery notaxmoney = new HighQuery(BigDecimal.class);
	
	/**税金*/
	private HighQuery taxmoney = new HighQuery(BigDecimal.class);
	
	/**税率*/
	private HighQuery taxrate = new HighQuery(BigDecimal.class);
	
	/**税后总金额*/
	private HighQuery total_line = new HighQuery(BigDecimal.class);
	
	/**结算未税单价*/
	private HighQuery unitprice = new HighQuery(BigDecimal.class);
	
	/**货物数量*/
	private HighQuery goodsqty = new HighQuery(BigDecimal.class);
	
	/**货物*/
	private HighQuery goodsid = new HighQuery(Long.class);
	
	/**发运序号*/
	private HighQuery printline = new HighQuery(Long.class);
	
	/**印刷单单号*/
	private HighQuery printno = new HighQuery(String.class);
	
	/**销售结算*/
	private HighQuery sasettleid = new HighQuery(Long.class);
	
	/**实际单产品档案*/
	private HighQuery impdtlid = new HighQuery(Long.class);
	

	/**
	 * Every pair compares equal, so a stable sort using this method leaves rows in their incoming
	 * order.
	 */
	public int compareTo(Object arg0) {
		
		return 0;
	}




	/**获得所有属性*/ 
	@Override
	public String[] getAllProperties() {

		// Each of the 36 HighQuery fields is listed once, with sasettledtlid last, plus eotstatus,
		// a property of the EOTEntity base. Entity columns such as baseprice, saledate, invstatus
		// or salesdtlid have no criterion here and are not listed.
		return new String[]{
		 "invcode" ,
		 "invprice" ,
		 "discountcost" ,
		 "billid" ,
		 "oldmoney" ,
		 "adjstflag" ,
		 "oldsasettledtlid" ,
		 "costingprice" ,
		 "invalidtime" ,
		 "invalidmanid" ,
		 "invalidflag" ,
		 "taxflag" ,
		 "skcertid" ,
		 "correctflag" ,
		 "totalrecmoney" ,
		 "totalrecqty" ,
		 "invno" ,
		 "invdate" ,
		 "shoulesettlemoney" ,
		 "recfinflag" ,
		 "dtlmemo" ,
		 "costingmoney" ,
		 "salesdeptid" ,
		 "salerid" ,
		 "notaxmoney" ,
		 "taxmoney" ,
		 "taxrate" ,
		 "total_line" ,
		 "unitprice" ,
		 "goodsqty" ,
		 "goodsid" ,
		 "printline" ,
		 "printno" ,
		 "sasettleid" ,
		 "impdtlid" ,
		 "eotstatus" ,
		 "sasettledtlid" 
		};
	}

	/**获得form描述*/ 
	public String getDescription() {
		
		// No description is supplied; the method always returns null.
		return null;
	}



}
