/*
 * Maps one row of GPCS_INSIDER_CARDTYPE, a member card type with its rebate, points, locking and
 * secondary-card settings, onto an entity keyed by a sequence-generated id. Two transient
 * references, inputMan and priceType, hold the Employee and PriceType for inputmanid and priceid.
 * A transient list holds the per-center detail rows. The persistence mapping neither loads nor
 * stores any of these three, so callers must fill them through the setters. getChildsID and
 * getChildDataByFormId expose the detail list under the single form id "memberCardTypeDtl", and
 * the two property-name arrays list the plain and dotted paths the entity offers.
 */
package com.meldavan.scm.retail.base.memberCardType.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.price.base.pricetype.domain.PriceType;
import com.meldavan.scm.pub.base.employee.domain.Employee;

import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

@Entity
@Table(name = "GPCS_INSIDER_CARDTYPE")
 
 
public class MemberCardType extends EOTEntity{
	private static final long serialVersionUID = 1L;

	/**
	 * The id is drawn from the GPCS_INSIDER_CARDTYPE_seq sequence when the entity is first
	 * persisted, and it stays null until then.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "GPCS_INSIDER_CARDTYPE_seq")
	@SequenceGenerator(name ="GPCS_INSIDER_CARDTYPE_seq", sequenceName ="GPCS_INSIDER_CARDTYPE_seq" )
	private Long inscardtypeid;//会员卡类型ID
	public Long getInscardtypeid() {
		return inscardtypeid;
	}

	public void setInscardtypeid(Long inscardtypeid) {
		this.inscardtypeid = inscardtypeid;
	}
	
	public MemberCardType() {
	}
	
	/**
	 * Ignores its argument and only marks the new object's eotstatus as EOTSTATUS_NULL. Every
	 * column field is left null.
	 */
	public MemberCardType(EOTDefObj eotDefObj) {
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);

	}

	@Column(name = "CARDOPCODE")
    private String cardopcode;//会员卡编码
	@Column(name = "CARDTYPENAME")
	private String cardtypename;//卡类型名称
	@Column(name = "REBATE")
	private java.math.BigDecimal rebate;//折扣
	@Column(name = "CREDATE")
	private java.util.Date credate;//建检日期
	@Column(name = "USESTATUS")
	private Long usestatus;//使用状态
	@Column(name = "INPUTMANID")
	private Long inputmanid;//建检员
	/**
	 * Marked transient, so the persistence provider does not persist this field and the join
	 * annotations below do not take effect. It stays null unless setInputMan is called, and it is
	 * not kept in step with inputmanid.
	 */
	@Transient
	@ManyToOne
	@org.hibernate.annotations.Fetch( org.hibernate.annotations.FetchMode.JOIN )
	@JoinColumn(name="inputmanid")
	private Employee inputMan;
	@Column(name = "PRICEID")
	private Long priceid;//价格体系
	/**
	 * Like inputMan, this is not persisted. It is filled only by setPriceType and is independent
	 * of priceid.
	 */
	@Transient
	@ManyToOne
	@org.hibernate.annotations.Fetch( org.hibernate.annotations.FetchMode.JOIN )
	@JoinColumn(name="priceid")
	private PriceType priceType;
	@Column(name = "INTPRECISION")
    private Long intprecision;//积分精度
    @Column(name = "ROUNDMETHOD")
    private Long roundmethod;//保留方式
    @Column(name = "VALIDPERIOD")
    private Long validperiod;//有效期
    @Column(name = "INTEGRALRATE")
    private java.math.BigDecimal integralrate;//积分比率
    @Column(name = "LEN")
    private Long len;//长期卡的时限
    @Column(name = "OFFSETRATE")
    private java.math.BigDecimal offsetrate;//顶限比例
    @Column(name = "UPGRATELIMIT")
    private java.math.BigDecimal upgratelimit;//升级限额
    @Column(name = "CARDLEVEL")
    private Long cardlevel;//卡级编号
    @Column(name = "AUTOLOCKLIMIT")
    private Long autolocklimit;//自动锁卡阀值
    @Column(name = "AUTOLOCKFLAG")
    private Long autolockflag;//是否自动锁卡
    @Column(name = "INTEGREBATERATE")
    private java.math.BigDecimal integrebaterate;//积分抵现换算比例
    @Column(name = "SVCARDFLAG")
    private Long svcardflag;//副卡标记
    @Column(name = "SVCARDTYPEID")
    private Long svcardtypeid;//副卡类型ID
    
    
	/**
	 * @description get Employee by foreign key inputmanid
	 * @return Employee object
	 */
	public Employee getInputMan() {
		return inputMan;
	}
	
	public void setInputMan(Employee inputMan) {
		this.inputMan = inputMan;
	}
	
	/**
	 * @description get PriceType by foreign key priceid
	 * @return PriceType object
	 */
	public PriceType getPriceType() {
		return priceType;
	}
	public void setPriceType(PriceType priceType) {
		this.priceType = priceType;
	}
	
	
	//拼装后的getter\setter方法
	public void setCardopcode(String cardopcode) {
		this.cardopcode = cardopcode;
	}
	public String getCardopcode(){
		return cardopcode;
	}
	
	public void setCardtypename(String cardtypename) {
		this.cardtypename = cardtypename;
	}
	public String getCardtypename(){
		return cardtypename;
	}
	
	public void setRebate(java.math.BigDecimal rebate) {
		this.rebate = rebate;
	}
	public java.math.BigDecimal getRebate(){
		return rebate;
	}
	
	public void setCredate(java.util.Date credate) {
		this.credate = credate;
	}
	public java.util.Date getCredate(){
		return credate;
	}
	
	/**
	 * Overrides a setter of the supertype. The value goes into this class's own usestatus field,
	 * which getUsestatus and the USESTATUS column read.
	 */
	@Override
	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}
	public Long getUsestatus(){
		return usestatus;
	}
	
	public void setInputmanid(Long inputmanid) {
		this.inputmanid = inputmanid;
	}
	public Long getInputmanid(){
		return inputmanid;
	}
	
	public void setPriceid(Long priceid) {
		this.priceid = priceid;
	}
	public Long getPriceid(){
		return priceid;
	}
	
	public void setIntprecision(Long intprecision) {
		this.intprecision = intprecision;
	}
	public Long getIntprecision(){
		return intprecision;
	}
	
	public void setRoundmethod(Long roundmethod) {
		this.roundmethod = roundmethod;
	}
	public Long getRoundmethod(){
		return roundmethod;
	}
	
	public void setValidperiod(Long validperiod) {
		this.validperiod = validperiod;
	}
	public Long getValidperiod(){
		return validperiod;
	}
	
	public void setIntegralrate(java.math.BigDecimal integralrate) {
		this.integralrate = integralrate;
	}
	public java.math.BigDecimal getIntegralrate(){
		return integralrate;
	}
	
	public void setLen(Long len) {
		this.len = len;
	}
	public Long getLen(){
		return len;
	}
	
	public void setOffsetrate(java.math.BigDecimal offsetrate) {
		this.offsetrate = offsetrate;
	}
	public java.math.BigDecimal getOffsetrate(){
		return offsetrate;
	}
	
	public void setUpgratelimit(java.math.BigDecimal upgratelimit) {
		this.upgratelimit = upgratelimit;
	}
	public java.math.BigDecimal getUpgratelimit(){
		return upgratelimit;
	}
	
	public void setCardlevel(Long cardlevel) {
		this.cardlevel = cardlevel;
	}
	public Long getCardlevel(){
		return cardlevel;
	}
	
	public void setAutolocklimit(Long autolocklimit) {
		this.autolocklimit = autolocklimit;
	}
	public Long getAutolocklimit(){
		return autolocklimit;
	}
	
	public void setAutolockflag(Long autolockflag) {
		this.autolockflag = autolockflag;
	}
	public Long getAutolockflag(){
		return autolockflag;
	}
	
	public void setIntegrebaterate(java.math.BigDecimal integrebaterate) {
		this.integrebaterate = integrebaterate;
	}
	public java.math.BigDecimal getIntegrebaterate(){
		return integrebaterate;
	}
	
	public void setSvcardflag(Long svcardflag) {
		this.svcardflag = svcardflag;
	}
	public Long getSvcardflag(){
		return svcardflag;
	}
	
	public void setSvcardtypeid(Long svcardtypeid) {
		this.svcardtypeid = svcardtypeid;
	}
	public Long getSvcardtypeid(){
		return svcardtypeid;
	}
	
	
		
	/**
	 * Marked transient, so the provider neither loads nor writes this list. It starts as an empty
	 * list and holds only what the setter gives it.
	 */
	@Transient
	@OneToMany(mappedBy="suConDoc", fetch=FetchType.LAZY)
    private List<MemberCardTypeDtl> memberCardTypeDtls = new java.util.ArrayList<MemberCardTypeDtl>();
	public List<MemberCardTypeDtl> getMemberCardTypeDtls() {
		return memberCardTypeDtls;
	}
	
	/**
	 * Replaces the list reference itself. Passing null here also makes getChildDataByFormId return
	 * null for the detail form id.
	 */
	public void setMemberCardTypeDtls(List<MemberCardTypeDtl> memberCardTypeDtls) {
		this.memberCardTypeDtls = memberCardTypeDtls;
	}
	
	/**
	 * @function get serialVersionUID
	 * @return serialVersionUID
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}


	/** 
	 * 重写抽象方法
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		// The result stays null for any form id other than the one listed by getChildsID. A null
		// id also gives null, because equals is called on the literal.
		List<EOTEntity> li = null;
		if ("memberCardTypeDtl".equals(childFormId)) {
			List<MemberCardTypeDtl> memberCardTypeDtls  = this.getMemberCardTypeDtls();
			// The raw cast lets the detail list be returned as a list of the base type. The same
			// list object is returned, so changes made through it reach this entity.
			li = (List)memberCardTypeDtls;
		}
    	return li;
	}
	
	/** 
	 * 重写抽象方法
	 */
	public String[] getChildsID() {
		// Must stay in step with the literal checked in getChildDataByFormId; an id listed here
		// but not handled there yields null.
		return new String[] {  "memberCardTypeDtl"  };
	}

	/** 
	 * 重写抽象方法
	 */
	public int compareTo(Object obj) {
		//需要实现的比较逻辑
		int flag = 0;
		// Always returns 0, so every pair of card types compares equal and a stable sort keeps
		// their existing order.
		return flag;
	}

	
	/**
	 * Lists the column-backed property names in declaration order, then eotstatus,
	 * processinstanceid, wf_status and the id. It ends with dotted paths through inputMan and
	 * priceType, which depend on those transient references having been set.
	 */
	@Override
	public String[] getAllProperties(){
	        return new String[]{
            "cardopcode",

            "cardtypename",

            "rebate",

            "credate",

            "usestatus",

            "inputmanid",

            "priceid",

            "intprecision",

            "roundmethod",

            "validperiod",

            "integralrate",

            "len",

            "offsetrate",

            "upgratelimit",

            "cardlevel",

            "autolocklimit",

            "autolockflag",

            "integrebaterate",

            "svcardflag",

            "svcardtypeid",

            "eotstatus",
		"processinstanceid",
		"wf_status",
		"inscardtypeid",
            "inputMan.employeeName",
            "priceType.pricename",
            "priceType.opcode"
};
	}
	/**
	 * 获取全属性，外键ID以关联对象属性代替
	 */
	public String[] getllPropertiesNew(){
		// Unlike getAllProperties, each foreign key id is replaced by paths into the referenced
		// object. For example, inputmanid gives way to inputMan.employeeId and
		// inputMan.employeeName, and priceid gives way to priceType.opcode, pricename and priceid.
		// These paths therefore depend on the references being set.
		return new String[]{
				"cardopcode",
						
				"cardtypename",
						
				"rebate",
						
				"credate",
						
				"usestatus",
						
				"inputMan.employeeId",
						
				"inputMan.employeeName",
						
				"priceType.opcode",
						
				"priceType.pricename",
				"priceType.priceid",
						
				"intprecision",
						
				"roundmethod",
						
				"validperiod",
						
				"integralrate",
						
				"len",
						
				"offsetrate",
						
				"upgratelimit",
						
				"cardlevel",
						
				"autolocklimit",
						
				"autolockflag",
						
				"integrebaterate",
						
				"svcardflag",
						
				"svcardtypeid",
						
		        "eotstatus",
		         "processinstanceid",
		        "wf_status",
				"inscardtypeid"
				 
				};
	 
	}
	
	
	/**
	 * Returns null, so this entity offers no description text.
	 */
	public String getDescription() {
		return null;
	}

	
}
