/*
 * Maps a row of BMS_SA_DTL to an entity that carries the new-goods fields of a sales detail: type,
 * memo, developer, status, manager-approval flag and the replaced old goods, next to the row's
 * goods and sales ids. The related goods, old goods, sales header and sales detail are @Transient,
 * so JPA neither loads nor stores them; they hold only what is set through their setters.
 * getAllProperties lists paths into them for display. The confirm service reloads this entity by
 * salesdtlid, checks dtlstatus and writes it back with status 1.
 */
package com.meldavan.scm.sa.base.newgoodstohos.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.sa.base.sales.domain.SalesShipping;
import com.meldavan.scm.sa.base.sales.domain.SalesShippingDtl;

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

import org.hibernate.annotations.FetchMode;

@Entity
@Table(name = "BMS_SA_DTL")
public class NewGoodsToHos  extends EOTEntity {
	private static final long serialVersionUID = 1L;
	
	/**
	 * Key generated from sequence BMS_SA_DTL_seq; the confirm service uses this same value to load
	 * the SalesShippingDtl row.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "BMS_SA_DTL_seq")
	@SequenceGenerator(name = "BMS_SA_DTL_seq", sequenceName = "BMS_SA_DTL_seq")
	private Long salesdtlid;
	@Column(name = "GOODSID")
	private Long goodsid;
	@Column(name = "SALESID")
    private Long salesid;
	
	/**
	 * The confirm service rejects a null value here. It looks the value up as ddlid in Sys_Ddl_Dtl
	 * to build the memo, and values 2, 3 and 5 also create a replacement record.
	 */
	@Column(name = "NEWGOODSTOHOS")
	private Long newgoodstohos;// 新品类型
	
	@Column(name = "NEWGOODSMEMO")
	private String newgoodsmemo;//新品的备注
	
	@Column(name = "DEVELOPER")
	private String developer;//开发人
	
	/**
	 * The confirm service treats null as 0. It processes only 0, sets it to 1 on success, and
	 * throws if it is already 1.
	 */
	@Column(name = "DTLSTATUS")
	private Long dtlstatus;//状态
	
	/**
	 * A null value is sent to the approval workflow as 1.
	 */
	@Column(name = "MANGERAPPROVEFLAG")
	private Long mangerapproveflag;//总经理审批标志
	
	/**
	 * For new-goods types 2, 3 and 5, the confirm service passes this as the goodsid argument of
	 * the fee function, so the totals come from the old goods.
	 */
	@Column(name = "OLDGOODSID")
	private Long oldgoodsid;//补贴替代的老品
	
	@Transient
	@org.hibernate.annotations.Fetch(FetchMode.JOIN)
    @javax.persistence.JoinColumn(name = "GOODSID")
	private com.meldavan.scm.pub.base.goods.domain.Goods goods;
	
	/**
	 * Transient like goods; the join annotation pairs oldgoodsid with the goods key but does not
	 * make JPA load it.
	 */
	@javax.persistence.Transient
	@javax.persistence.ManyToOne
	@org.hibernate.annotations.Fetch(FetchMode.JOIN)
	@JoinColumn(name = "oldgoodsid", referencedColumnName = "goodsid")
	private Goods goods1;

	/**
	 * Transient sales header; it is reached through the sadoc.* paths in getAllProperties.
	 */
	@javax.persistence.Transient
	@javax.persistence.ManyToOne
	@org.hibernate.annotations.Fetch(FetchMode.JOIN)
    @javax.persistence.JoinColumn( name = "salesid")
	private SalesShipping sadoc;
	
	/**
	 * Transient sales detail; it is reached through the sadtl.* paths in getAllProperties.
	 */
	@javax.persistence.Transient
	@javax.persistence.ManyToOne
	@org.hibernate.annotations.Fetch(FetchMode.JOIN)
    @javax.persistence.JoinColumn( name = "salesdtlid")
	private SalesShippingDtl sadtl;
	
	


	 public Long getSalesdtlid()
	 { 
		 return salesdtlid; 
	 } 
	 public void setSalesdtlid(Long value)
	 { 
		 this.salesdtlid = value ; 
	 } 

	 public NewGoodsToHos()
	 { 
	 } 

	 /**
	  * The argument is not read; the constructor only sets eotstatus to EOTSTATUS_NULL.
	  */
	 public NewGoodsToHos(com.meldavan.platform.richclient.EOTDefObj eotDefObj)
	 { 
		 super(); 
		 setEotstatus(com.meldavan.platform.base.EOTConstant.EOTSTATUS_NULL);
	 }

	
	public Goods getGoods1() {
		return goods1;
	}
	public void setGoods1(Goods goods1) {
		this.goods1 = goods1;
	}
	public Long getOldgoodsid() {
		return oldgoodsid;
	}
	public void setOldgoodsid(Long oldgoodsid) {
		this.oldgoodsid = oldgoodsid;
	}
	public Long getMangerapproveflag() {
		return mangerapproveflag;
	}
	public void setMangerapproveflag(Long mangerapproveflag) {
		this.mangerapproveflag = mangerapproveflag;
	}
	public Long getDtlstatus() {
		return dtlstatus;
	}
	public void setDtlstatus(Long dtlstatus) {
		this.dtlstatus = dtlstatus;
	}
	public SalesShippingDtl getSadtl() {
		return sadtl;
	}
	public void setSadtl(SalesShippingDtl sadtl) {
		this.sadtl = sadtl;
	}
	public String getNewgoodsmemo() {
		return newgoodsmemo;
	}
	public void setNewgoodsmemo(String newgoodsmemo) {
		this.newgoodsmemo = newgoodsmemo;
	}
	public String getDeveloper() {
		return developer;
	}
	public void setDeveloper(String developer) {
		this.developer = developer;
	}
	public SalesShipping getSadoc() {
		return sadoc;
	}
	public void setSadoc(SalesShipping sadoc) {
		this.sadoc = sadoc;
	}
	public com.meldavan.scm.pub.base.goods.domain.Goods getGoods() {
		return goods;
	}
	public void setGoods(com.meldavan.scm.pub.base.goods.domain.Goods goods) {
		this.goods = goods;
	}
	public Long getNewgoodstohos() {
		return newgoodstohos;
	}
	public void setNewgoodstohos(Long newgoodstohos) {
		this.newgoodstohos = newgoodstohos;
	}
	public void setGoodsid(Long goodsid) {
		this.goodsid = goodsid;
	}
	public Long getGoodsid() {
		return goodsid;
	}
	public void setSalesid(Long salesid) {
		this.salesid = salesid;
	}
	public Long getSalesid() {
		return salesid;
	}
    /**
     * Returns null for every childFormId: this entity exposes no child collections.
     */
    public List<EOTEntity> getChildDataByFormId(String childFormId) {
		return null;
	}

	/**
	 * An empty array, matching getChildDataByFormId having no children.
	 */
	public String[] getChildsID(){
		return new String[0];
	}

	/**
	 * Every pair compares equal, so a stable sort leaves instances in their existing order.
	 */
	public int compareTo(Object o) {

		return 0;
	}

	 @Override
	 public String[] getAllProperties(){

		 // Dotted paths resolve through the transient sadtl, goods, goods1 and sadoc fields, so
		 // they have values only when those fields were set.
		 return new String[]{"sadtl.approvereason","sadtl.total_line","sadtl.unitprice","sadtl.goodsqty",
				 "goodsid", "salesid",
                 "goods.goodsname","goods.opcode","goods.goodstype","goods.isinfusion","goods.goodsunit","goods.factory.factoryname",
                 "newgoodstohos","sadoc.customname","sadoc.customid","sadoc.confirmdate","newgoodsmemo",
                 "developer","salesdtlid","dtlstatus","mangerapproveflag","oldgoodsid","goods1.goodsname","goods1.opcode","goods1.goodstype"};

	 }

	 public String[] getllPropertiesNew(){

		 // Lists property paths of a sales detail row, including nested ones such as
		 // lotNumber.lotno; unlike getAllProperties, it does not override a superclass method.
		 return new String[]{"isbigcustomer","approvereason","biddingprice","wf_status","processinstanceid","oldsalesdtlid","eotstatus","usestatus","impdtlid","adjustpricedtlid","nosettlesqty","nosettlemoney","totalrecmoney","sendflag","wmsstatus","limitedsaleflag","oristorageid","genfrozxsadtlid","genfrozxsabkdtlid","gensuptotalrebflag","genfactotalrebflag","gensupsinglerebflag","genfacsinglerebflag","usepacksize","bidsetid","oldsaqty","oldsadate","placesupplydtlstid","lastgoodsqty","lotgrossrate","packqty","examprice","examprofit","olddiscount","lastdate","batchprice","batchflag","redsalesid","redcorrectflag","oldunitprice","hasprintquflag","reqprintquflag","printdate","printMan.employeeId","printMan.employeeName","printflag","lotgross","stiodate","stioflag","goodsStatus.goodsstatusid","goodsStatus.goodsstatus","goodsStatus.qualitystatus","stPos.posid","stPos.posno","lotNumber.lotid","lotNumber.lotno","lotNumber.invaliddate","lotNumber.proddate","lotNumber.approvedocno","batchNumber.batchid","batchNumber.batchno","lastunitprice","lastpriceid","notaxmoney","backwhyid","certid","correctflag","allowbackflag","dtlmemo","resaleprice","wholesaleprice","settleflag","settlemoney","settleqty","storage.storageid","storage.storagename","timeprice","timepriceid","lowerflag","priceType.opcode","priceType.pricename","priceType.priceid","discount","goodsuseqty","goodsuseunit","total_line","unitprice","goodsqty","taxrate","goodsDetail.goodsdtlid","goodsDetail.packname","goodsDetail.packsize","goods.goodsid","goods.goodsname","goods.opcode","printline","printno","salesid","lpprintflag","erpbarcode","agent.agentid","agent.agentname","grouporderdtlid","backmoney","ishasp","sa_highid","refundprice","refundmoney","itemno","itemid","backreasoninfo","receivedate","receivemanid","receiveflag","customdiscount","isbuscustomer","highpriceflag","taxes_total_line","base_total_line","taxesunitprice","baseprice","cancelstatus","ckunitprice","salesdtlid"};
	 }


	 /**
	  * No description text is provided for this entity.
	  */
	 public String getDescription ()
	 {
                 return null;
	 }



}
