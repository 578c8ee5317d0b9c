/*
 * Holds one detail line of a voucher. Each line carries an account, storage, goods and batch,
 * debit and credit quantity and amount, unit cost, source record, and counterpart company,
 * department, employee and agentid/agentname. The line points at its header only through the plain
 * certid column. Cert.distributeChild treats it as an opaque row that it may deepClone, compare
 * with equals and append to Cert.certDtls. It has no child forms of its own, and its two property
 * lists give platform code the flat or dotted names to read from it.
 */
package com.meldavan.scm.zw.cert.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;

public class CertDtl extends EOTEntity {
	private static final long serialVersionUID = 1L;
	/**
	 * Primary key from the CERTDTL_seq sequence, assigned when the row is first persisted; it is
	 * null on a line that has not been saved.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "CERTDTL_seq")
	@SequenceGenerator(name = "CERTDTL_seq", sequenceName = "CERTDTL_seq")
	private Long seqid;

	public java.lang.Long getSeqid() {
		return seqid;
	}

	public void setSeqid(java.lang.Long seqid) {
		this.seqid = seqid;
	}

	/**
	 * No-argument constructor; unlike the other one, it leaves eotstatus untouched.
	 */
	public CertDtl() {}

	/**
	 * The argument is ignored; the only effect is to mark the row with EOTConstant.EOTSTATUS_NULL,
	 * the same as Cert's matching constructor.
	 */
	public CertDtl(EOTDefObj eotDefObj) {
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	/**
	* 业务日期
	*/
	@Column(name = "BUSIDATE")
	private Date busidate;
	public void setBusidate(Date busidate) {
		this.busidate = busidate;
	}
	public Date getBusidate() {
		return this.busidate;
	}

	/**
	* 摘要
	*/
	@Column(name = "SUMMARY")
	private String summary;
	public void setSummary(String summary) {
		this.summary = summary;
	}
	public String getSummary() {
		return this.summary;
	}

	/**
	* 凭证的PK
	*/
	@Column(name = "CERTID")
	private Long certid;
	/**
	 * Plain numeric link to Cert.certid; nothing here checks that the header exists or updates
	 * this value when the header's key is assigned.
	 */
	public void setCertid(Long certid) {
		this.certid = certid;
	}
	public Long getCertid() {
		return this.certid;
	}

	/**
	* 凭证号
	*/
	@Column(name = "CERTNO")
	private String certno;
	/**
	 * Separate from Cert.certno; nothing in either class copies one value into the other.
	 */
	public void setCertno(String certno) {
		this.certno = certno;
	}
	public String getCertno() {
		return this.certno;
	}

	/**
	* 科目id
	*/
	@Column(name = "ACCID")
	private Long accid;
	/**
	 * Account key and name are stored side by side and setting one never updates the other; the
	 * storage, batch, company, department, employee and agentid/agentname pairs below work the
	 * same way.
	 */
	public void setAccid(Long accid) {
		this.accid = accid;
	}
	public Long getAccid() {
		return this.accid;
	}

	/**
	* 科目名称
	*/
	@Column(name = "ACCNAME")
	private String accname;
	public void setAccname(String accname) {
		this.accname = accname;
	}
	public String getAccname() {
		return this.accname;
	}

	/**
	* 仓库id
	*/
	@Column(name = "STORAGEID")
	private Long storageid;
	public void setStorageid(Long storageid) {
		this.storageid = storageid;
	}
	public Long getStorageid() {
		return this.storageid;
	}

	/**
	* 仓库名称
	*/
	@Column(name = "STORAGENAME")
	private String storagename;
	public void setStoragename(String storagename) {
		this.storagename = storagename;
	}
	public String getStoragename() {
		return this.storagename;
	}

	/**
	* 物料id
	*/
	@Column(name = "GOODSID")
	private Long goodsid;
	/**
	 * goodsid is the key; opcode, goodsname, goodstype and goodsunit are stored copies that this
	 * class never refreshes from it.
	 */
	public void setGoodsid(Long goodsid) {
		this.goodsid = goodsid;
	}
	public Long getGoodsid() {
		return this.goodsid;
	}

	/**
	* 物料代码
	*/
	@Column(name = "OPCODE")
	private String opcode;
	public void setOpcode(String opcode) {
		this.opcode = opcode;
	}
	public String getOpcode() {
		return this.opcode;
	}

	/**
	* 物料名称
	*/
	@Column(name = "GOODSNAME")
	private String goodsname;
	public void setGoodsname(String goodsname) {
		this.goodsname = goodsname;
	}
	public String getGoodsname() {
		return this.goodsname;
	}

	/**
	* 规格型号
	*/
	@Column(name = "GOODSTYPE")
	private String goodstype;
	public void setGoodstype(String goodstype) {
		this.goodstype = goodstype;
	}
	public String getGoodstype() {
		return this.goodstype;
	}

	/**
	* 单位
	*/
	@Column(name = "GOODSUNIT")
	private String goodsunit;
	public void setGoodsunit(String goodsunit) {
		this.goodsunit = goodsunit;
	}
	public String getGoodsunit() {
		return this.goodsunit;
	}

	/**
	* 批号ID
	*/
	@Column(name = "BATCHID")
	private Long batchid;
	public void setBatchid(Long batchid) {
		this.batchid = batchid;
	}
	public Long getBatchid() {
		return this.batchid;
	}

	/**
	* 批号编码
	*/
	@Column(name = "BATCHNO")
	private String batchno;
	public void setBatchno(String batchno) {
		this.batchno = batchno;
	}
	public String getBatchno() {
		return this.batchno;
	}

	/**
	* 借方数量
	*/
	@Column(name = "DEBITQTY")
	private Long debitqty;
	/**
	 * Quantities are Long, so only whole numbers fit.
	 */
	public void setDebitqty(Long debitqty) {
		this.debitqty = debitqty;
	}
	public Long getDebitqty() {
		return this.debitqty;
	}

	/**
	* 借方金额
	*/
	@Column(name = "DEBITMONEY")
	private BigDecimal debitmoney;
	/**
	 * Debit and credit amounts are kept as separate BigDecimal fields; this class neither totals
	 * them nor checks that a row uses only one side.
	 */
	public void setDebitmoney(BigDecimal debitmoney) {
		this.debitmoney = debitmoney;
	}
	public BigDecimal getDebitmoney() {
		return this.debitmoney;
	}

	/**
	* 贷方数量
	*/
	@Column(name = "CREDITQTY")
	private Long creditqty;
	public void setCreditqty(Long creditqty) {
		this.creditqty = creditqty;
	}
	public Long getCreditqty() {
		return this.creditqty;
	}

	/**
	* 贷方金额
	*/
	@Column(name = "CREDITMONEY")
	private BigDecimal creditmoney;
	public void setCreditmoney(BigDecimal creditmoney) {
		this.creditmoney = creditmoney;
	}
	public BigDecimal getCreditmoney() {
		return this.creditmoney;
	}

	/**
	* 单位成本
	*/
	@Column(name = "COSTPRICE")
	private Long costprice;
	/**
	 * Also a Long, so it holds only whole values, while the amounts next to it are BigDecimal.
	 */
	public void setCostprice(Long costprice) {
		this.costprice = costprice;
	}
	public Long getCostprice() {
		return this.costprice;
	}

	/**
	* 来源单据PK
	*/
	@Column(name = "SOURCEID")
	private Long sourceid;
	/**
	 * Read together with sourcetable, which names the entity this key belongs to; the key alone
	 * does not say where to look it up.
	 */
	public void setSourceid(Long sourceid) {
		this.sourceid = sourceid;
	}
	public Long getSourceid() {
		return this.sourceid;
	}

	/**
	* 来源单据对应的业务实体 名称
	*/
	@Column(name = "SOURCETABLE")
	private String sourcetable;
	public void setSourcetable(String sourcetable) {
		this.sourcetable = sourcetable;
	}
	public String getSourcetable() {
		return this.sourcetable;
	}

	/**
	* 往来单位ID
	*/
	@Column(name = "COMPANYID")
	private Long companyid;
	public void setCompanyid(Long companyid) {
		this.companyid = companyid;
	}
	public Long getCompanyid() {
		return this.companyid;
	}

	/**
	* 往来单位名称
	*/
	@Column(name = "COMPANYNAME")
	private String companyname;
	public void setCompanyname(String companyname) {
		this.companyname = companyname;
	}
	public String getCompanyname() {
		return this.companyname;
	}

	/**
	* 往来部门ID
	*/
	@Column(name = "DEPTID")
	private Long deptid;
	public void setDeptid(Long deptid) {
		this.deptid = deptid;
	}
	public Long getDeptid() {
		return this.deptid;
	}

	/**
	* 往来部门名称
	*/
	@Column(name = "DEPTNAME")
	private String deptname;
	public void setDeptname(String deptname) {
		this.deptname = deptname;
	}
	public String getDeptname() {
		return this.deptname;
	}

	/**
	* 往来人员ID
	*/
	@Column(name = "EMPLOYEEID")
	private Long employeeid;
	public void setEmployeeid(Long employeeid) {
		this.employeeid = employeeid;
	}
	public Long getEmployeeid() {
		return this.employeeid;
	}

	/**
	* 往来人员名称
	*/
	@Column(name = "EMPLOYEENAME")
	private String employeename;
	public void setEmployeename(String employeename) {
		this.employeename = employeename;
	}
	public String getEmployeename() {
		return this.employeename;
	}

	/**
	* 来源于
	*/
	@Column(name = "COMEFROM")
	private Long comefrom;
	public void setComefrom(Long comefrom) {
		this.comefrom = comefrom;
	}
	public Long getComefrom() {
		return this.comefrom;
	}

	/**
	* StockID
	*/
	@Column(name = "STOCKID")
	private Long stockid;
	public void setStockid(Long stockid) {
		this.stockid = stockid;
	}
	public Long getStockid() {
		return this.stockid;
	}

	/**
	* CnName
	*/
	@Column(name = "CNNAME")
	private String cnname;
	public void setCnname(String cnname) {
		this.cnname = cnname;
	}
	public String getCnname() {
		return this.cnname;
	}

	/**
	* 项目id
	*/
	@Column(name = "AGENTID")
	private Long agentid;
	public void setAgentid(Long agentid) {
		this.agentid = agentid;
	}
	public Long getAgentid() {
		return this.agentid;
	}

	/**
	* 项目名称
	*/
	@Column(name = "AGENTNAME")
	private String agentname;
	public void setAgentname(String agentname) {
		this.agentname = agentname;
	}
	public String getAgentname() {
		return this.agentname;
	}

	/**
	 * Always returns null, whatever id is passed, because the line has no children, so callers
	 * must handle the null.
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		return null;
	}

	/**
	 * Empty array, so a walk over child form ids stops at this level.
	 */
	public String[] getChildsID() {
		return new String[] {};
	}

	public int compareTo(Object arg0) {
		return 0;
	}

	/**
	 * Flat names, each backed by a getter in this class, with seqid last.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] {"busidate","summary","certid","certno","accid","accname","storageid","storagename","goodsid","opcode","goodsname","goodstype","goodsunit","batchid","batchno","debitqty","debitmoney","creditqty","creditmoney","costprice","sourceid","sourcetable","companyid","companyname","deptid","deptname","employeeid","employeename","comefrom","stockid","cnname","agentid","agentname","seqid"
		
		};
	}

	/**
	 * Besides flat names, lists dotted paths such as storage.storageid, goods.opcode,
	 * batchNumber.batchno and company.companyopcode. Some values appear both ways, for example
	 * storagename and storage.storagename. Its order and length therefore differ from
	 * getAllProperties, and the two lists cannot be matched index by index.
	 */
	public String[] getllPropertiesNew() {
		return new String[] {"busidate","summary","certid","certno","accid","accname","storage.storageid","storage.storagename","storagename","goods.goodsid","goods.goodsname","goods.opcode","opcode","goodsname","goodstype","goodsunit","batchNumber.batchid","batchNumber.batchno","batchno","debitqty","debitmoney","creditqty","creditmoney","costprice","sourceid","sourcetable","company.companyid","company.companyname","company.companyopcode","companyname","deptid","deptname","employeeid","employeename","comefrom","stockid","cnname","agent.agentid","agent.agentname","agentname","seqid"};
	}

	public String getDescription() {
		return null;
	}

}
