/*
 * Maps one row of BMS_FEE_RULE_MOD, an adjustment record that stores paired figures side by side:
 * fhvalue with newfhvalue, tcvalue with newtcvalue, and taskqty and rewardfh with their old
 * counterparts. The id comes from a database sequence; every other column is a plain nullable
 * value with a matching getter and setter, and nothing in the class derives one field from
 * another. Two arrays name the properties for callers, and the entity reports no children and no
 * ordering.
 */
package com.meldavan.scm.pub.base.feerulemod.domain;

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
@Table(name="BMS_FEE_RULE_MOD")
public  class  FeeRuleMod  extends  EOTEntity  {
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * No-argument constructor, required by JPA so Hibernate can instantiate rows it loads.
	 */
	public FeeRuleMod(){
		
	}
	/**
	 * Produces an entity carrying the EOTSTATUS_NULL status constant; no other field is
	 * initialised.
	 */
	public FeeRuleMod(EOTDefObj eotobj){
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}
	@Override
	public String[] getChildsID() {
		return new String[]{};
	}

	@Override
	public List<EOTEntity> getChildDataByFormId(String formId) {
		return null;
	}

	@Override
	public int compareTo(Object o) {
		return 0;
	}

	@Override
	public String getDescription() {
		return null;
	}
	
	
	/**
	 * AUTO with a named generator ties id generation to the BMS_FEE_RULE_MOD_seq database
	 * sequence, so modid stays null until the entity is saved.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO,generator="BMS_FEE_RULE_MOD_seq")
	@SequenceGenerator(name="BMS_FEE_RULE_MOD_seq",sequenceName="BMS_FEE_RULE_MOD_seq")
	private Long modid;

    /**
     * pseudo 调整ID
     */
    @Column(name = "FEEID")
	private Long feeid;

    /**
     * 调整日期
     */
	@Column(name = "CREDATE")
	private java.util.Date credate;

    /**
     * 数量
     */
	@Column(name = "FHVALUE")
	private BigDecimal fhvalue;

	/**
	 * Stored in its own column next to fhvalue; the class never computes it from fhvalue, so the
	 * two are set independently.
	 */
	@Column(name = "NEWFHVALUE")
	private BigDecimal newfhvalue;

    /**
     * pseudo FeeRuleLots.tcvalue
     */
	@Column(name = "TCVALUE")
	private BigDecimal tcvalue;

	/**
	 * Like newfhvalue, set independently of tcvalue; nothing here keeps the pair in step.
	 */
	@Column(name = "NEWTCVALUE")
	private BigDecimal newtcvalue;

    /**
     * 启用状态
     */
	@Column(name = "USESTATUS")
	private Long usestatus;

    /**
     * pseudo 计划员/录入人
     */
	@Column(name = "INPUTMANID")
	private Long inputmanid;

    /**
     * pseudo 微观组织
     */
	@Column(name = "ENTRYID")
	private Long entryid;

    /**
     * pseudo 产品名称
     */
	@Column(name = "GOODSID")
	private Long goodsid;

    /**
     * pseudo 客户名称
     */
	@Column(name = "CUSTOMID")
	private Long customid;
	
	/**
     * 调整人
     */
	@Column(name = "ADJUSTPERSON")
	private String adjustperson;
	
	/**
     * 备注
     */
	@Column(name = "MEMO")
	private String memo;
	
	/**
     * 指派任务量
     */
	@Column(name = "TASKQTY")
	private BigDecimal taskqty;
	
	/**
     * 奖励反馈期间
     */
	@Column(name = "REWARDFH")
	private BigDecimal rewardfh;
	
	/**
     * 指派任务量（调整前）
     */
	@Column(name = "OLDTASKQTY")
	private BigDecimal oldtaskqty;
	
	/**
     * 奖励反馈期间
     */
	@Column(name = "OLDREWARDFH")
	private BigDecimal oldrewardfh;
	
	/**
     * LRL
     */
	@Column(name = "LRL")
	private BigDecimal lrl;
	
	/**
     * 经理审批标志
     */
	@Column(name = "MANGERAPPROVEFLAG")
	private Long mangerapproveflag;
	
	/**
     * 整数目
     */
	@Column(name = "ZSML")
	private BigDecimal zsml;
	
	/**
     * 销售价
     */
	@Column(name = "SALESPRICE")
	private BigDecimal salesprice;
	
	/**
     * 预计启用日期
     */
	@Column(name = "STARTDATE")
	private Date startdate;
	
	/**
     * 底价
     */
	@Column(name = "BASEPRICE")
	private BigDecimal baseprice;
	
	/**
     * 含税单价
     */
	@Column(name = "TAXUNITPRICE")
	private BigDecimal taxunitprice;
	
	/**
     * 产品单价
     */
	@Column(name = "PRIVUNITPRICE")
	private BigDecimal privunitprice;
	
	/**
     * 含可分=含税*(1-可分比例)
     */
	@Column(name = "HKFY")
	private BigDecimal hkfy;

	public Long getModid(){
		return modid;
	}
	
	/**
	 * saveOrUpdate treats an instance with a non-null modid as already stored, so setting an id by
	 * hand on a new object makes it update rather than insert.
	 */
	public void setModid(Long modid){
		this.modid=modid;
	}

	public BigDecimal getBaseprice() {
		return baseprice;
	}

	public void setBaseprice(BigDecimal baseprice) {
		this.baseprice = baseprice;
	}

	public BigDecimal getTaxunitprice() {
		return taxunitprice;
	}

	public void setTaxunitprice(BigDecimal taxunitprice) {
		this.taxunitprice = taxunitprice;
	}

	public BigDecimal getPrivunitprice() {
		return privunitprice;
	}

	public void setPrivunitprice(BigDecimal privunitprice) {
		this.privunitprice = privunitprice;
	}

	public BigDecimal getHkfy() {
		return hkfy;
	}

	public void setHkfy(BigDecimal hkfy) {
		this.hkfy = hkfy;
	}
	
	public BigDecimal getSalesprice() {
		return salesprice;
	}

	public void setSalesprice(BigDecimal salesprice) {
		this.salesprice = salesprice;
	}

	public BigDecimal getZsml() {
		return zsml;
	}

	public void setZsml(BigDecimal zsml) {
		this.zsml = zsml;
	}

	public Long getMangerapproveflag() {
		return mangerapproveflag;
	}

	public void setMangerapproveflag(Long mangerapproveflag) {
		this.mangerapproveflag = mangerapproveflag;
	}

	public Date getStartdate() {
		return startdate;
	}

	public void setStartdate(Date startdate) {
		this.startdate = startdate;
	}

	public BigDecimal getLrl() {
		return lrl;
	}

	public void setLrl(BigDecimal lrl) {
		this.lrl = lrl;
	}

	public BigDecimal getTaskqty() {
		return taskqty;
	}

	public void setTaskqty(BigDecimal taskqty) {
		this.taskqty = taskqty;
	}

	public BigDecimal getRewardfh() {
		return rewardfh;
	}

	public void setRewardfh(BigDecimal rewardfh) {
		this.rewardfh = rewardfh;
	}

	public BigDecimal getOldtaskqty() {
		return oldtaskqty;
	}

	public void setOldtaskqty(BigDecimal oldtaskqty) {
		this.oldtaskqty = oldtaskqty;
	}

	public BigDecimal getOldrewardfh() {
		return oldrewardfh;
	}

	public void setOldrewardfh(BigDecimal oldrewardfh) {
		this.oldrewardfh = oldrewardfh;
	}

	/**
	 * @param FeeRuleMod.feeid
	 */
	public void setFeeid(Long feeid){
		this.feeid = feeid;
	}

	/**
	 * @return FeeRuleMod.feeid
	 */
	public Long getFeeid(){
		return this.feeid;
	}

	/**
	 * @param FeeRuleMod.credate
	 */
	public void setCredate(java.util.Date credate){
		// java.util.Date is mutable and held by reference, so a caller who changes the Date
		// afterwards also changes this entity's credate.
		this.credate = credate;
	}

	/**
	 * @return FeeRuleMod.credate
	 */
	public java.util.Date getCredate(){
		return this.credate;
	}

	/**
	 * @param FeeRuleMod.fhvalue
	 */
	public void setFhvalue(BigDecimal fhvalue){
		this.fhvalue = fhvalue;
	}

	/**
	 * @return FeeRuleMod.fhvalue
	 */
	public BigDecimal getFhvalue(){
		return this.fhvalue;
	}

	/**
	 * @param FeeRuleMod.newfhvalue
	 */
	public void setNewfhvalue(BigDecimal newfhvalue){
		// When comparing this with fhvalue use compareTo: BigDecimal.equals also compares scale,
		// so 5.0 and 5.00 are not equal under equals.
		this.newfhvalue = newfhvalue;
	}

	/**
	 * @return FeeRuleMod.newfhvalue
	 */
	public BigDecimal getNewfhvalue(){
		return this.newfhvalue;
	}

	/**
	 * @param FeeRuleMod.tcvalue
	 */
	public void setTcvalue(BigDecimal tcvalue){
		this.tcvalue = tcvalue;
	}

	/**
	 * @return FeeRuleMod.tcvalue
	 */
	public BigDecimal getTcvalue(){
		return this.tcvalue;
	}

	/**
	 * @param FeeRuleMod.newtcvalue
	 */
	public void setNewtcvalue(BigDecimal newtcvalue){
		this.newtcvalue = newtcvalue;
	}

	/**
	 * @return FeeRuleMod.newtcvalue
	 */
	public BigDecimal getNewtcvalue(){
		return this.newtcvalue;
	}

	/**
	 * @param FeeRuleMod.usestatus
	 */
	@Override
	public void setUsestatus(Long usestatus){
		this.usestatus = usestatus;
	}

	/**
	 * @return FeeRuleMod.usestatus
	 */
	public Long getUsestatus(){
		return this.usestatus;
	}

	/**
	 * @param FeeRuleMod.inputmanid
	 */
	public void setInputmanid(Long inputmanid){
		this.inputmanid = inputmanid;
	}

	/**
	 * @return FeeRuleMod.inputmanid
	 */
	public Long getInputmanid(){
		return this.inputmanid;
	}

	/**
	 * @param FeeRuleMod.entryid
	 */
	public void setEntryid(Long entryid){
		this.entryid = entryid;
	}

	/**
	 * @return FeeRuleMod.entryid
	 */
	public Long getEntryid(){
		return this.entryid;
	}

	/**
	 * @param FeeRuleMod.adjustperson
	 */
	public void setAdjustperson(String adjustperson){
		this.adjustperson = adjustperson;
	}

	/**
	 * @return FeeRuleMod.adjustperson
	 */
	public String getAdjustperson(){
		return this.adjustperson;
	}

	public Long getGoodsid() {
		return goodsid;
	}

	public void setGoodsid(Long goodsid) {
		this.goodsid = goodsid;
	}

	public Long getCustomid() {
		return customid;
	}

	public void setCustomid(Long customid) {
		this.customid = customid;
	}

	/**
	 * @param FeeRuleMod.memo
	 */
	public void setMemo(String memo){
		this.memo = memo;
	}

	/**
	 * @return FeeRuleMod.memo
	 */
	public String getMemo(){
		return this.memo;
	}
	
	/**
	 * Besides the mapped fields, this list names eotstatus, processinstanceid and wf_status, which
	 * have no field in this class, and it ends with the columns from goodsid to hkfy; a newly
	 * added column appears here only once its name is added.
	 */
	public String[] getAllProperties(){
		return  new String[] {
			"feeid",    //pseudo 调整ID
			"credate",    //调整日期
			"fhvalue",    //数量
			"newfhvalue",
			"tcvalue",    //pseudo FeeRuleLots.tcvalue
			"newtcvalue",
			"usestatus",    //启用状态
			
			"eotstatus",	

			"processinstanceid", //工作流程ID
			"wf_status",
			"inputmanid",    //pseudo 计划员/录入人
			"entryid",    //pseudo 微观组织
			"adjustperson",    //调整人
			"memo",    //备注
			"modid",//主键id
			"goodsid",
			"customid",
			"taskqty",
			"rewardfh",
			"oldtaskqty",
			"oldrewardfh",
			"lrl",
			"startdate",
			"mangerapproveflag",
			"zsml",
			"salesprice",
			"baseprice",
			"taxunitprice",
			"privunitprice",
			"hkfy",
		};
	}
	
	
	/**
	 * Variant list that swaps inputmanid and entryid for dotted paths through inputMan and entry
	 * (employeeId, employeeName, entryname, entryid) and leaves out goodsid through hkfy, so it
	 * covers only the adjustment fields up to modid plus those joined names.
	 */
	public String[] getllPropertiesNew(){
		return  new String[] {
			"feeid",    //pseudo 调整ID
			"credate",    //调整日期
			"fhvalue",    //数量
			"newfhvalue",
			"tcvalue",    //pseudo FeeRuleLots.tcvalue
			"newtcvalue",
			"usestatus",    //启用状态
			
			"eotstatus",	

			"processinstanceid", //工作流程ID
			"wf_status",
			"inputMan.employeeId",    //pseudo 计划员/录入人
			"inputMan.employeeName",    //pseudo 计划员/录入人
			"entry.entryname",    //pseudo 微观组织
			"entry.entryid",   //微观组织ID 
			"adjustperson",    //调整人
			"memo",    //备注
			"modid",//主键id
		};
	}
	
	
}
