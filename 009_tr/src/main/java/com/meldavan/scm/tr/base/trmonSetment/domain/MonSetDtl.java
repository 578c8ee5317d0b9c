/*
 * Defines the JPA entity for one row of MON_SETMENT_DTL: a settlement detail line with a waybill
 * number, route, goods, amounts and consignee details. It is tied to a MonSetDoc header only by
 * the plain monsetdocid column, with no JPA relationship annotation. Getters and setters just copy
 * values. The entity declares no children of its own, and its two property-name arrays list the
 * columns in a fixed order, one of them using dotted goods paths instead of goodsid.
 */
package com.meldavan.scm.tr.base.trmonSetment.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name="MON_SETMENT_DTL")
public class MonSetDtl extends EOTEntity {

	private static final long serialVersionUID = 1L;


  @Id
  @GeneratedValue(strategy = GenerationType.AUTO,generator = "MON_SETMENT_DTL_seq" )
  @SequenceGenerator(name="MON_SETMENT_DTL_seq",sequenceName = "MON_SETMENT_DTL_seq")
  private Long monsetdtlid;

    public Long getMonsetdtlid() {
        return monsetdtlid;
    }

    public void setMonsetdtlid(Long monsetdtlid) {
        this.monsetdtlid = monsetdtlid;
    }

	/**
	 * JPA uses this constructor when it builds rows read from the table. It leaves eotstatus at
	 * the EOTEntity default.
	 */
	public MonSetDtl(){
		}

	/**
	 * eotDefObj is not read. This only sets eotstatus to EOTConstant.EOTSTATUS_NULL.
	 */
	public MonSetDtl(EOTDefObj eotDefObj){
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}
    
	/**
	 * The waybill number is stored as free text, with no uniqueness or format check in this class.
	 */
	@Column(name="INVNO")
	private String  invno; //运单号
	public void setInvno(String invno) {
		 this.invno=invno; 
	}
	
	public  String getInvno() {
		  return invno;
	}    

	@Column(name="BEGINSTATIONNAME")
	private String  beginstationname; //起始地
	public void setBeginstationname(String beginstationname) {
		 this.beginstationname=beginstationname; 
	}
	
	public  String getBeginstationname() {
		  return beginstationname;
	}    

	@Column(name="ENDAREANAME")
	private String  endareaname; //目的地
	public void setEndareaname(String endareaname) {
		 this.endareaname=endareaname; 
	}
	
	public  String getEndareaname() {
		  return endareaname;
	}    

	@Column(name="GOODSNAME")
	private String  goodsname; //货物名称
	public void setGoodsname(String goodsname) {
		 this.goodsname=goodsname; 
	}
	
	public  String getGoodsname() {
		  return goodsname;
	}    

	/**
	 * The piece count is a BigDecimal rather than an integer type, so fractional values are
	 * accepted and stored as given.
	 */
	@Column(name="GOODSQTY")
	private BigDecimal goodsqty; //货物件数
	public void setGoodsqty(BigDecimal goodsqty) {
		 this.goodsqty=goodsqty; 
	}
	
	public  BigDecimal getGoodsqty() {
		  return goodsqty;
	}    

	/**
	 * getAllProperties exposes this as "goodsid". getllPropertiesNew exposes goods.goodsid,
	 * goods.goodsname and goods.opcode in its place.
	 */
	@Column(name="GOODSID")
	private Long goodsid; //货物ID
	public void setGoodsid(Long goodsid) {
		 this.goodsid=goodsid; 
	}
	
	public  Long getGoodsid() {
		  return goodsid;
	}

	/**
	 * The tax rate is stored as set. Nothing here applies it to unitprice or total_line.
	 */
	@Column(name="TAXRATE")
	private BigDecimal taxrate; //税率
	public void setTaxrate(BigDecimal taxrate) {
		 this.taxrate=taxrate; 
	}
	
	public  BigDecimal getTaxrate() {
		  return taxrate;
	}    

	@Column(name="CREATEDATE")
	private Date createdate; //创建日期
	public void setCreatedate(Date createdate) {
		 this.createdate=createdate; 
	}
	
	public  Date getCreatedate() {
		  return createdate;
	}    

	@Column(name="SENDDATE")
	private Date senddate; //发车日期
	public void setSenddate(Date senddate) {
		 this.senddate=senddate; 
	}
	
	public  Date getSenddate() {
		  return senddate;
	}    

	@Column(name="MONEYITEMNAME")
	private String  moneyitemname; //收费项目
	public void setMoneyitemname(String moneyitemname) {
		 this.moneyitemname=moneyitemname; 
	}
	
	public  String getMoneyitemname() {
		  return moneyitemname;
	}    

	/**
	 * The line total is not worked out from unitprice and goodsqty here. For example, a unit price
	 * of 10 and a quantity of 3 do not set this field to 30; a caller must set it.
	 */
	@Column(name="TOTAL_LINE")
	private BigDecimal total_line; //金额总计
	public void setTotal_line(BigDecimal total_line) {
		 this.total_line=total_line; 
	}
	
	public  BigDecimal getTotal_line() {
		  return total_line;
	}    

	@Column(name="UNITPRICE")
	private BigDecimal unitprice; //单价
	public void setUnitprice(BigDecimal unitprice) {
		 this.unitprice=unitprice; 
	}
	
	public  BigDecimal getUnitprice() {
		  return unitprice;
	}    

	/**
	 * The current state is a Long code. No code values are defined in this class.
	 */
	@Column(name="NOWSTATES")
	private Long nowstates; //当前状态
	public void setNowstates(Long nowstates) {
		 this.nowstates=nowstates; 
	}
	
	public  Long getNowstates() {
		  return nowstates;
	}    

	@Column(name="CONSIGNEE")
	private String  consignee; //收货人
	public void setConsignee(String consignee) {
		 this.consignee=consignee; 
	}
	
	public  String getConsignee() {
		  return consignee;
	}    

	/**
	 * The consignee id is stored next to the consignee name and phone. Nothing here keeps the
	 * three in step when one changes.
	 */
	@Column(name="CONSIGNEEID")
	private Long consigneeid; //收货人ID
	public void setConsigneeid(Long consigneeid) {
		 this.consigneeid=consigneeid; 
	}
	
	public  Long getConsigneeid() {
		  return consigneeid;
	}    

	@Column(name="CONSIGNEETEL")
	private String  consigneetel; //收货人电话
	public void setConsigneetel(String consigneetel) {
		 this.consigneetel=consigneetel; 
	}
	
	public  String getConsigneetel() {
		  return consigneetel;
	}    

	@Column(name="USESTATUS")
	private Long  usestatus; //单据状态
	/**
	 * This overrides EOTEntity's setter, so calls through the EOTEntity type write this mapped
	 * USESTATUS field.
	 */
	@Override
	public void setUsestatus(Long usestatus) {
		 this.usestatus=usestatus; 
	}
	
	public  Long getUsestatus() {
		  return usestatus;
	}    

	@Column(name="PRINTFLAG")
	private Long printflag; //打印状态
	public void setPrintflag(Long printflag) {
		 this.printflag=printflag; 
	}
	
	public  Long getPrintflag() {
		  return printflag;
	}

	/**
	 * This holds the header key of the same name and type as MonSetDoc's generated id. With no
	 * join annotation, JPA neither checks that the header exists nor loads it, so the caller must
	 * set the value to link a line to its header.
	 */
	@Column(name="MONSETDOCID")
	private Long monsetdocid;
	public void setMonsetdocid(Long monsetdocid) {
		this.monsetdocid=monsetdocid;
	}
	
	public  Long getMonsetdocid() {
		  return monsetdocid;
	}

	/**
	 * Unlike MonSetDoc, this table has no TEMP1 column. The spare columns start at TEMP2, with
	 * TEMP2 as Long, TEMP3 and TEMP4 as String, and TEMP5 and TEMP6 as Date.
	 */
	@Column(name="TEMP2")
	private Long temp2;

	public  Long getTemp2() {
		return temp2;
	}

	public void setTemp2(Long temp2) {
		this.temp2 = temp2;
	}

	@Column(name="TEMP3")
	private String  temp3;
	public void setTemp3(String temp3) {
		 this.temp3=temp3; 
	}
	
	public  String getTemp3() {
		  return temp3;
	}    

	@Column(name="TEMP4")
	private String  temp4;
	public void setTemp4(String temp4) {
		 this.temp4=temp4; 
	}
	
	public  String getTemp4() {
		  return temp4;
	}    

	@Column(name="TEMP5")
	private Date temp5;
	public void setTemp5(Date temp5) {
		 this.temp5=temp5; 
	}
	
	public  Date getTemp5() {
		  return temp5;
	}    

	@Column(name="TEMP6")
	private Date temp6;
	public void setTemp6(Date temp6) {
		 this.temp6=temp6; 
	}
	
	public  Date getTemp6() {
		  return temp6;
	}

	/**
	 * Returns null for every name, including a null argument, in line with the empty child list
	 * from getChildsID.
	 */
	public List<EOTEntity> getChildDataByFormId(String childName) {
		return null;
	}

	/**
	 * The empty array means this detail row declares no child forms of its own.
	 */
	@Override
	public String[] getChildsID() {
		return new String[] {
		};
	}

	/**
	 * This returns 0 for every argument, so a stable sort keeps detail lines in their input order.
	 */
	@Override
	public int compareTo(Object object) {
		return 0;
	}

	/**
	 * Lists 28 names: the mapped columns plus wf_status, processinstanceid and eotstatus after
	 * printflag, with monsetdtlid last. There is no temp1, to match the columns declared above.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] {
				"invno"
				,"beginstationname"
				,"endareaname"
				,"goodsname"
				,"goodsqty"
				,"goodsid"
				,"taxrate"
				,"createdate"
				,"senddate"
				,"moneyitemname"
				,"total_line"
				,"unitprice"
				,"nowstates"
				,"consignee"
				,"consigneeid"
				,"consigneetel"
				,"usestatus"
				,"printflag"
				,"wf_status"
                ,"processinstanceid"
				,"eotstatus"
				,"monsetdocid"
				,"temp2"
				,"temp3"
				,"temp4"
				,"temp5"
				,"temp6"
				,"monsetdtlid"
		};
	}
	/**
	 * This is the same 28-name order as getAllProperties, except that "goodsid" is replaced by the
	 * three dotted paths goods.goodsid, goods.goodsname and goods.opcode. That gives 30 entries.
	 */
	public String[] getllPropertiesNew() {
		return new String[] {
				"invno"
				,"beginstationname"
				,"endareaname"
				,"goodsname"
				,"goodsqty"
				,"goods.goodsid"
				,"goods.goodsname"
				,"goods.opcode"
				,"taxrate"
				,"createdate"
				,"senddate"
				,"moneyitemname"
				,"total_line"
				,"unitprice"
				,"nowstates"
				,"consignee"
				,"consigneeid"
				,"consigneetel"
				,"usestatus"
				,"printflag"
				,"wf_status"
				,"processinstanceid"
				,"eotstatus"
				,"monsetdocid"
				,"temp2"
				,"temp3"
				,"temp4"
				,"temp5"
				,"temp6"
				,"monsetdtlid"
		};
	}

    /**
     * No description text is built, so this always returns null.
     */
    @Override
    public String getDescription() {
    	return null;
    }

}
