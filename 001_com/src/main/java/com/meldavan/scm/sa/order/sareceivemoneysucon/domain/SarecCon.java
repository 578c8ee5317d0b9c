/*
 * Maps one row of BMS_PAY_DTL_CON, which ties a payment (payid) to a contract detail line
 * (condtlid) and records goods, quantity, unit price, amount, sign date and memo. The key comes
 * from a database sequence. usestatus is the state that the service's confirm and unconfirm move
 * between 0 and 1. The goods object is not persisted: callers fill it so that the goods.* display
 * paths in getAllProperties can be read.
 */
package com.meldavan.scm.sa.order.sareceivemoneysucon.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.goods.domain.Goods;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

@Entity
@Table(name="BMS_PAY_DTL_CON")
public class SarecCon extends EOTEntity {
	 
	
	
private static final long serialVersionUID = 1L;

/**
 * The key is drawn from sequence BMS_PAY_DTL_CON_seq, and the service reloads rows by this column.
 */
@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "BMS_PAY_DTL_CON_seq")
    @SequenceGenerator(name = "BMS_PAY_DTL_CON_seq", sequenceName = "BMS_PAY_DTL_CON_seq")
	private Long payconid;

	public Long getPayconid() {
		return payconid;
	}

	public void setPayconid(Long payconid) {
		this.payconid = payconid;
	}



/**
 * 付款信息关联单号
 *
 */
@Column(name="PAYID")
private Long payid;


/**
 * 构成订单关联单号
 *
 */
@Column(name="CONDTLID")
private Long condtlid;


/**
 * 使用状态
 *
 */
@Column(name="USESTATUS")
private Long usestatus;


/**
 * 签订日期
 *
 */
@Column(name="SIGNDATE")
private Date signdate;


/**
 * 货品代码
 *
 */
@Column(name="GOODSID")
private Long goodsid;


/**
 * 数量
 *
 */
@Column(name="GOODSQTY")
private BigDecimal goodsqty;


/**
 * 单价
 *
 */
@Column(name="UNITPRICE")
private BigDecimal unitprice;


/**
 * 金额
 *
 */
@Column(name="TOTAL_LINE")
private BigDecimal total_line;


/**
 * 更新日期
 *
 */
@Column(name="MODDATE")
private Date moddate;


/**
 * 备注
 *
 */
@Column(name="MEMO")
private String memo;


public SarecCon() {
}

/**
 * The argument is ignored. This constructor only sets eotstatus to EOTSTATUS_NULL, while the
 * no-argument constructor leaves eotstatus untouched.
 */
public SarecCon(EOTDefObj eotDefObj) {

	setEotstatus(EOTConstant.EOTSTATUS_NULL);//表单状态默认为空值

}


@Transient
@Fetch(FetchMode.JOIN)
@JoinColumn(name="goodsid")
private Goods goods;

public Goods getGoods() {
	return goods;
}

public void setGoods(Goods goods) {
	this.goods = goods;
}
public void setPayid(Long payid){
this.payid=payid;
}

public Long getPayid(){
return this.payid;
}
public void setCondtlid(Long condtlid){
this.condtlid=condtlid;
}

public Long getCondtlid(){
return this.condtlid;
}
/**
 * Overrides the EOTEntity setter but stores the value in this class's own field, which the service
 * reads as 0 (initial) or 1 (formal).
 */
@Override
public void setUsestatus(Long usestatus){
this.usestatus=usestatus;
}

public Long getUsestatus(){
return this.usestatus;
}
public void setSigndate(Date signdate){
this.signdate=signdate;
}

public Date getSigndate(){
return this.signdate;
}
public void setGoodsid(Long goodsid){
this.goodsid=goodsid;
}

public Long getGoodsid(){
return this.goodsid;
}
public void setGoodsqty(BigDecimal goodsqty){
this.goodsqty=goodsqty;
}

public BigDecimal getGoodsqty(){
return this.goodsqty;
}
public void setUnitprice(BigDecimal unitprice){
this.unitprice=unitprice;
}

public BigDecimal getUnitprice(){
return this.unitprice;
}
public void setTotal_line(BigDecimal total_line){
this.total_line=total_line;
}

public BigDecimal getTotal_line(){
return this.total_line;
}
public void setModdate(Date moddate){
this.moddate=moddate;
}

public Date getModdate(){
return this.moddate;
}
public void setMemo(String memo){
this.memo=memo;
}

public String getMemo(){
return this.memo;
}
    public List<EOTEntity> getChildDataByFormId(String childFormId) {
        return null;
    }
/**
 * This entity has no child detail forms, so the list of child form ids is empty.
 */
public String[] getChildsID(){
return new String[] {};
}

/**
 * 返回订单的属性列表
 */
@Override
public String[] getAllProperties() {
	// The goods.* paths resolve through the transient goods object, so they only yield values on
	// rows where setGoods was called. payconid is placed after memo rather than first.
	return new String[] {
			"payid", 
			"condtlid", 
			"usestatus", 
			"signdate", 
			"goodsid", 
			"goodsqty", 
			"unitprice", 
			"total_line", 
			"moddate", 
			"memo", "payconid",
			"goods.goodsname", 
			"goods.opcode", 
			"goods.goodstype", 
			"goods.goodsunit", 
			"goods.factory.factoryname"};
}

/**
 * A second property list that adds the workflow columns eotstatus, processinstanceid and
 * wf_status, and reads the goods id through goods.goodsid instead of the goodsid column.
 */
public String[] getllPropertiesNew() {
    return new String[] { "payid", "condtlid", "usestatus","eotstatus", "processinstanceid", "wf_status", "signdate", "goods.goodsid", "goods.goodsname", "goods.opcode", "goodsqty", "unitprice", "total_line", "moddate", "memo", "payconid" };
}


public int compareTo(Object o) {
	return 0;
}

public String getDescription() {
	return null;
}
}
