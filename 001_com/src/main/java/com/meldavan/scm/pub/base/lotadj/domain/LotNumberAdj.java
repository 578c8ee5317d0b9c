/*
 * Maps one row of BMS_LOT_MODIFY_LST, where most lot attributes appear in pairs: a plain column
 * and a TO-prefixed column (KILLLOTNO and TOKILLLOTNO, VALIDDATE and TOVALIDDATE, and so on). The
 * id comes from a database sequence on save, and getEOTId exposes it to the platform as the
 * entity's identity. The goods, lotNumber and modifyMan objects are transient and sit beside the
 * stored goodsid, lotid and modifymanid columns, so Hibernate neither fills nor saves them.
 * getAllProperties and getllPropertiesNew return property-path lists, and some of those paths run
 * through the transient objects.
 */
package com.meldavan.scm.pub.base.lotadj.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.lot.domain.LotNumber;

import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * LotNumberAdj entity.
 */
@Entity
@Table(name = "BMS_LOT_MODIFY_LST")
public class LotNumberAdj extends EOTEntity {

	// Fields

	private static final long serialVersionUID = 1L;
	/**
	 * Assigned from BMS_LOT_MODIFY_LST_seq when the DAO saves the entity; it is null until then,
	 * which also makes getEOTId null.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "BMS_LOT_MODIFY_LST_seq")
	@SequenceGenerator(name = "BMS_LOT_MODIFY_LST_seq", sequenceName = "BMS_LOT_MODIFY_LST_seq")
	private Long modifyid;
	@Column(name = "GOODSID")
	private Long goodsid;
	@Column(name = "LOTID")
	private Long lotid;
	@Column(name = "KILLLOTNO")
	private String killlotno;
	@Column(name = "VALIDDATE")
	private Date validdate;
	@Column(name = "PRODDATE")
	private Date proddate;
	@Column(name = "APPROVEDOCNO")
	private String approvedocno;
	@Column(name = "REGISTNO")
	private String registno;
	@Column(name = "TOKILLLOTNO")
	private String tokilllotno;
	@Column(name = "TOVALIDDATE")
	private Date tovaliddate;
	@Column(name = "TOPRODDATE")
	private Date toproddate;
	@Column(name = "TOAPPROVEDOCNO")
	private String toapprovedocno;
	@Column(name = "TOREGISTNO")
	private String toregistno;
	@Column(name = "USESTATUS")
	private Long usestatus;
	@Column(name = "EXPFLAG")
	private Long expflag;
	@Column(name = "EXPDATE")
	private Date expdate;
	@Column(name = "EXPFILENAME")
	private String expfilename;
	@Column(name = "MEMO")
	private String memo;
	@Column(name = "TOLOTNO")
	private String tolotno;
	@Column(name = "LOTNO")
	private String lotno;
	@Column(name = "MODIFYDATE")
	private Date modifydate;
	@Column(name = "MODIFYMANID")
	private Long modifymanid;
	@Column(name = "PRODLICENSENO")
	private String prodlicenseno;
	@Column(name = "TOPRODLICENSENO")
	private String toprodlicenseno;
	@Column(name = "TOERPFLAG")
	private Long toerpflag;
	@Column(name = "CHECKCODE")
	private String checkcode;
	@Column(name = "TOCHECKCODE")
	private String tocheckcode;
	@Column(name = "WMSMODIFYID")
	private Long wmsmodifyid;
	@Column(name = "REASON")
	private String reason;
	/**
	 * Not mapped, so it stays null after findById until a caller sets it, and saving never writes
	 * it; only the GOODSID column is stored.
	 */
	@Transient
	private Goods goods;
	/**
	 * Like goods, it is neither loaded nor stored; the LOTID column holds the persisted value.
	 */
	@Transient
	private LotNumber lotNumber;
	/**
	 * Not mapped; MODIFYMANID is the only stored value for it.
	 */
	@Transient
	private Employee modifyMan;

	public Long getModifyid() {
		return this.modifyid;
	}

	public void setModifyid(Long modifyid) {
		this.modifyid = modifyid;
	}

	// Constructors

	/** default constructor */
	public LotNumberAdj() {
	}

	/** minimal constructor */
	public LotNumberAdj(EOTDefObj eotDefObj) {
		super();
		// Starts the record with eotstatus set to EOTConstant.EOTSTATUS_NULL; the no-argument
		// constructor does not set it.
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	@Override
	public Long getEOTId() {
		// The platform identity is the primary key, so it is null for an unsaved instance.
		return this.getModifyid();
	}

	public String getReason() {
		return reason;
	}

	public void setReason(String reason) {
		this.reason = reason;
	}

	public Goods getGoods() {
		return goods;
	}

	public void setGoods(Goods goods) {
		this.goods = goods;
	}

	public LotNumber getLotNumber() {
		return lotNumber;
	}

	public void setLotNumber(LotNumber lotNumber) {
		this.lotNumber = lotNumber;
	}

	public Employee getModifyMan() {
		return modifyMan;
	}

	public void setModifyMan(Employee modifyMan) {
		this.modifyMan = modifyMan;
	}

	public void setGoodsid(Long goodsid) {
		this.goodsid = goodsid;
	}

	public Long getGoodsid() {
		return goodsid;
	}

	public void setLotid(Long lotid) {
		this.lotid = lotid;
	}

	public Long getLotid() {
		return lotid;
	}

	public void setKilllotno(String killlotno) {
		this.killlotno = killlotno;
	}

	public String getKilllotno() {
		return killlotno;
	}

	public void setValiddate(Date validdate) {
		this.validdate = validdate;
	}

	public Date getValiddate() {
		return validdate;
	}

	public void setProddate(Date proddate) {
		this.proddate = proddate;
	}

	public Date getProddate() {
		return proddate;
	}

	public void setApprovedocno(String approvedocno) {
		this.approvedocno = approvedocno;
	}

	public String getApprovedocno() {
		return approvedocno;
	}

	public void setRegistno(String registno) {
		this.registno = registno;
	}

	public String getRegistno() {
		return registno;
	}

	public void setTokilllotno(String tokilllotno) {
		this.tokilllotno = tokilllotno;
	}

	public String getTokilllotno() {
		return tokilllotno;
	}

	public void setTovaliddate(Date tovaliddate) {
		this.tovaliddate = tovaliddate;
	}

	public Date getTovaliddate() {
		return tovaliddate;
	}

	public void setToproddate(Date toproddate) {
		this.toproddate = toproddate;
	}

	public Date getToproddate() {
		return toproddate;
	}

	public void setToapprovedocno(String toapprovedocno) {
		this.toapprovedocno = toapprovedocno;
	}

	public String getToapprovedocno() {
		return toapprovedocno;
	}

	public void setToregistno(String toregistno) {
		this.toregistno = toregistno;
	}

	public String getToregistno() {
		return toregistno;
	}

	@Override
	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}

	public Long getUsestatus() {
		return usestatus;
	}

	public void setExpflag(Long expflag) {
		this.expflag = expflag;
	}

	public Long getExpflag() {
		return expflag;
	}

	public void setExpdate(Date expdate) {
		this.expdate = expdate;
	}

	public Date getExpdate() {
		return expdate;
	}

	public void setExpfilename(String expfilename) {
		this.expfilename = expfilename;
	}

	public String getExpfilename() {
		return expfilename;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public String getMemo() {
		return memo;
	}

	public void setTolotno(String tolotno) {
		this.tolotno = tolotno;
	}

	public String getTolotno() {
		return tolotno;
	}

	public void setLotno(String lotno) {
		this.lotno = lotno;
	}

	public String getLotno() {
		return lotno;
	}

	public void setModifydate(Date modifydate) {
		this.modifydate = modifydate;
	}

	public Date getModifydate() {
		return modifydate;
	}

	public void setModifymanid(Long modifymanid) {
		this.modifymanid = modifymanid;
	}

	public Long getModifymanid() {
		return modifymanid;
	}

	public void setProdlicenseno(String prodlicenseno) {
		this.prodlicenseno = prodlicenseno;
	}

	public String getProdlicenseno() {
		return prodlicenseno;
	}

	public void setToprodlicenseno(String toprodlicenseno) {
		this.toprodlicenseno = toprodlicenseno;
	}

	public String getToprodlicenseno() {
		return toprodlicenseno;
	}

	public void setToerpflag(Long toerpflag) {
		this.toerpflag = toerpflag;
	}

	public Long getToerpflag() {
		return toerpflag;
	}

	public void setCheckcode(String checkcode) {
		this.checkcode = checkcode;
	}

	public String getCheckcode() {
		return checkcode;
	}

	public void setTocheckcode(String tocheckcode) {
		this.tocheckcode = tocheckcode;
	}

	public String getTocheckcode() {
		return tocheckcode;
	}

	public void setWmsmodifyid(Long wmsmodifyid) {
		this.wmsmodifyid = wmsmodifyid;
	}

	public Long getWmsmodifyid() {
		return wmsmodifyid;
	}

	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		// Returns null for every form id, so callers must check for null before iterating.
		return null;
	}

	public String[] getChildsID() {
		// An empty array, so no child ids are reported.
		return new String[0];
	}

	public int compareTo(Object o) {
		// Returns 0 for any argument, so every pair of instances compares as equal.
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		// Contains eotstatus, wf_status and processinstanceid, which this class does not declare.
		// Its goods.* paths read the transient goods field, which is null unless it has been set.
		// The plain goodsid property is not listed, while reason is.
		return new String[] { "lotid", "killlotno", "validdate", "proddate", "approvedocno", "registno",
				"tokilllotno", "tovaliddate", "toproddate", "toapprovedocno", "toregistno", "usestatus", "expflag",
				"expdate", "expfilename", "memo", "tolotno", "lotno", "modifydate", "modifymanid", "prodlicenseno",
				"toprodlicenseno", "eotstatus", "wf_status", "processinstanceid", "toerpflag", "checkcode",
				"tocheckcode", "wmsmodifyid", "modifyid", "goods.goodsid", "goods.goodsname", "goods.opcode", "reason" };
	}

	public String[] getllPropertiesNew() {
		// Unlike getAllProperties, this list adds lotNumber.* paths through the transient
		// lotNumber field and leaves out reason and the plain lotid.
		return new String[] { "goods.goodsid", "goods.goodsname", "goods.opcode", "lotNumber.lotid", "lotNumber.lotno",
				"lotNumber.invaliddate", "lotNumber.proddate", "lotNumber.approvedocno", "killlotno", "validdate",
				"proddate", "approvedocno", "registno", "tokilllotno", "tovaliddate", "toproddate", "toapprovedocno",
				"toregistno", "usestatus", "expflag", "expdate", "expfilename", "memo", "tolotno", "lotno",
				"modifydate", "modifymanid", "prodlicenseno", "toprodlicenseno", "eotstatus", "wf_status",
				"processinstanceid", "toerpflag", "checkcode", "tocheckcode", "wmsmodifyid", "modifyid" };
	}

	public String getDescription() {
		// Returns null rather than a text description.
		return null;
	}

}
