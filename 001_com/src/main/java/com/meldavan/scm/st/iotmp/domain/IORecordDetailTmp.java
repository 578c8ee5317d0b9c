/*
 * JPA entity for one detail line of a temporary in/out record, stored in bms_st_io_dtl_tmp on top
 * of SuperIORecordDetail. Each line links to its IORecordTmp header, keeps one persisted
 * already-sampled quantity, and carries three values held only in memory. getAllProperties names
 * what the line exposes, many entries as dotted paths through the header and other associated
 * objects. IORecordDetailTmpQuery filters on several of the same paths.
 */
package com.meldavan.scm.st.iotmp.domain;

import com.meldavan.scm.st.io.domain.SuperIORecordDetail;

import java.math.BigDecimal;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

@Entity
@Table(name = "bms_st_io_dtl_tmp")
public class IORecordDetailTmp extends SuperIORecordDetail {

	//所属出入库单
	@Transient
	@ManyToOne(cascade={CascadeType.REFRESH},optional=false)
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "inoutid", referencedColumnName = "inoutid")
	private IORecordTmp iORecordTmp = new IORecordTmp();
	
	@Transient
	private Long selectedcolor;

	@Transient
	private Long againchkflag;//再次送检标识
	
	@Transient
	private BigDecimal nocheckedqty;//待抽检数量单位
	
	/**
	 * Unlike its transient neighbours, this quantity is mapped to column CHECKEDQTY1 and survives
	 * a save and reload.
	 */
	@Column(name = "CHECKEDQTY1")
	private BigDecimal checkedqty1;//已经抽检数量

	/**
	 * The header starts as a new empty IORecordTmp rather than null, so paths such as
	 * iORecordTmp.inoutid begin from an object before one is set; passing null here removes that.
	 */
	@Deprecated
	public IORecordTmp getIORecordTmp(){
		return iORecordTmp;
	}
	
	@Deprecated
	public void setIORecordTmp(IORecordTmp iORecordTmp){
		this.iORecordTmp = iORecordTmp;
	}	

	public Long getAgainchkflag() {
		return againchkflag;
	}

	public void setAgainchkflag(Long againchkflag) {
		this.againchkflag = againchkflag;
	}

	public BigDecimal getNocheckedqty() {
		return nocheckedqty;
	}

	public void setNocheckedqty(BigDecimal nocheckedqty) {
		this.nocheckedqty = nocheckedqty;
	}

	public BigDecimal getCheckedqty1() {
		return checkedqty1;
	}

	public void setCheckedqty1(BigDecimal checkedqty1) {
		this.checkedqty1 = checkedqty1;
	}

	/**
	 * The iORecordTmp.* entries reach through the header above; againchkflag, checkedqty1 and
	 * nocheckedqty are listed, selectedcolor is not.
	 */
	@Override
	public String[] getAllProperties(){
		return new String[]{"iORecordTmp.inoutid","iORecordTmp.goods.goodsname",
				"iORecordTmp.goods.currencyname",//币制
				"iORecordTmp.goods.goodsunit",
				"iORecordTmp.goods.goodstype",
				"iORecordTmp.goods.prodarea","againchkflag",//产地
				"iORecordTmp.goods.factory.factoryname","iORecordTmp.company.companyname","iORecordTmp.storage.storagename",//仓库
				"lotNumber.lotid","lotNumber.lotno","lotNumber.invaliddate","lotNumber.proddate","lotNumber.approvedocno",
				"stPos.posid","stPos.posno","goodsDetail.goodsdtlid",
				"goodsDetail.packname","goodsDetail.packsize",
				"goodsStatus.goodsstatusid","goodsStatus.goodsstatus","goodsStatus.qualitystatus",
				"dtlgoodsqty","checkMan.employeeId",//质检
				"checkMan.employeeName","checkdate","checkstatus","chkqty",
				"checkMan2.employeeId","checkMan2.employeeName","wmsproflag","iodtlid",
				"checkedqty1","nocheckedqty","iORecordTmp.goods.barcode","pickOrder.pickmanid",
				"iORecordTmp.goods.opcode","pickdocid"};
	}

	public Long getSelectedcolor() {
		return selectedcolor;
	}

	public void setSelectedcolor(Long selectedcolor) {
		this.selectedcolor = selectedcolor;
	}


}
