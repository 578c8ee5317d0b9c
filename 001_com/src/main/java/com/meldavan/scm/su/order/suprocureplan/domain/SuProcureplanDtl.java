/*
 * Maps one detail row of a procurement plan to table bms_su_plan, holding quantities, prices,
 * dates and numeric ids. The links to the employee, agent, goods, supplier, contact and parent
 * plan exist twice. One form is a @Transient object reference, which the persistence layer neither
 * saves nor loads. The other is a plain Long id column declared at the end of the class, which it
 * does save and load. The two forms are set independently, so code that changes one must change
 * the other itself. setParentEntity ties a row to its plan object, and getAllProperties names the
 * property paths, including dotted paths into the referenced objects, exposed through the
 * EOTEntity override.
 */
package com.meldavan.scm.su.order.suprocureplan.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.agent.domain.Agent;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.supplyer.domain.Supplyer;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

/**
 * 采购计划从表结构。
 */
@Entity
@Table(name="bms_su_plan")
public class SuProcureplanDtl extends EOTEntity{

	/**
	 * 序列化
	 */
	private static final long serialVersionUID = 1L;
	
	
	/**
	 * 采购计划明细号
	 */
	@Id
	@GeneratedValue(strategy=GenerationType.AUTO, generator = "bms_su_plan_seq")
	@SequenceGenerator(name = "bms_su_plan_seq", sequenceName = "bms_su_plan_seq")
	private Long planid;
	
	
	/**
	 * 上次价格
	 */
	@Column
	private BigDecimal lastprice;
	/**
	 * 到货日期
	 */
	@Column(name="ARRIVEDATE")
	private Date arrivedate;
	
	/**
	 * 付款期限
	 */
	@Column(name="PAYLIMIT")
	private Long paylimit;
	
	/**
	 * 特殊条款
	 */
	@Column(name="CLAUSE")
	private String clause;
	
	

	/**
	 * Free-text remark stored in MEMO; no constraints are declared on it here, so any limits come
	 * from the table itself.
	 */
	@Column(name="MEMO")
	private String memo;
	
	
	/**
	 * 使用标志
	 */
	@Column(name ="USESTATUS")
	private Long usestatus;
	
	/**
	 * 客户订单从表ID
	 */
	@Column(name="SUCONDTLID")
	private Long	sucondtlid;
	
	/**
	 * 物品使用量
	 */
	@Column(name="GOODSUSEQTY")
	private BigDecimal	goodsuseqty;
	
	
	@Transient
	@ManyToOne
	@JoinColumn(name="empid",referencedColumnName="employeeid")
	@Fetch(FetchMode.JOIN)
	private Employee emp;
	

	
	/**
	 * 合同ID
	 */
	@Column(name="AGREEMENTID")
	private Long	agreementid;
	
	
	
	/**
	 * 采购合同计划ID
	 */
	@Column(name="agreementplanid")
	private Long	agreementplanid;
	

	/**
	 * Agent reference, transient like emp; the persisted value is agentid, and the two must be
	 * updated together when the agent changes.
	 */
	@Transient
	@ManyToOne
	@JoinColumn(name="agentid")
	@Fetch(FetchMode.JOIN)
	private Agent agent;

	/**
	 * Employee who invalidated the row, transient; the stored id is invalidmanid, and the date is
	 * held separately in invaliddate.
	 */
	@Transient
	@ManyToOne
	@JoinColumn(name="invalidmanid",referencedColumnName="employeeId")
	@Fetch(FetchMode.JOIN)
	private Employee invalidMan;
	
	/**
	 * 失效日期
	 */
    @Column(name="INVALIDDATE")
	private Date invaliddate;

	
	/**
	 * 询价单ID
	 */
	@Column(name="ASKPRICEID")
	private Long askpriceid;
	
	
	/**
	 * Parent plan reference, transient like the others. It starts as an empty SuProcureplan rather
	 * than null, so calls through getSuProcureplan do not hit null on a fresh row. The stored link
	 * is plandocid.
	 */
	@Transient
	@ManyToOne(cascade=CascadeType.REFRESH, optional=false)
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="plandocid",referencedColumnName="plandocid")
	private SuProcureplan suProcureplan= new SuProcureplan();//所属采购计划

	
	/**
	 * Goods reference, transient; goodsid holds the stored id. getAllProperties names goods paths
	 * such as goods.goodsname that go through this object, not through goodsid.
	 */
	@Transient
	@ManyToOne
	@JoinColumn(name="goodsid")
	@Fetch(FetchMode.JOIN)
	private Goods goods;
	
	/**
	 * Supplier reference, transient; the stored id is supplyid.
	 */
	@Transient
	@ManyToOne
	@JoinColumn(name="supplyid")
	@Fetch(FetchMode.JOIN)
	private Supplyer supplyer;
	
	@Transient
	@ManyToOne
	@JoinColumn(name="supplyermanid",referencedColumnName="employeeId")
	@Fetch(FetchMode.JOIN)
	private Employee supplyerMan;
	/**
	 * 计划数量
	 */
	@Column(name="PLANQTY")
	private BigDecimal	planqty;
	/**
	 * 计划到货日期
	 */
	@Column(name="PLANDATE")
	private Date 		plandate;
	
	/**
	 * 物品数量
	 */
	@Column(name="GOODSQTY")
	private BigDecimal	goodsqty;
	/**
	 * 单价
	 */
	@Column(name="UNITPRICE")
	private BigDecimal	unitprice;
	
	/**
	 * Null until the entity is persisted and the bms_su_plan_seq sequence supplies a value, or
	 * until setPlanid assigns one.
	 */
	public Long getPlanid() {
		return planid;
	}

	public void setPlanid(Long planid) {
		this.planid = planid;
	}

	/**
	 * Leaves every field unset except suProcureplan, which the field initializer fills with an
	 * empty plan.
	 */
	public SuProcureplanDtl(){
		
	}
	
	/**
	 * The argument is not read. Unlike the no-arg constructor, this one marks the row's
	 * account-set status as EOTSTATUS_NULL through the inherited setter.
	 */
	public SuProcureplanDtl(EOTDefObj eotDefObj){
		
		/**
		 * 缺省帐套状态
		 */
		setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}
	

	/**
	 * 获取合同ID
	 * @return
	 */
	public Long getAgreementid(){
		return agreementid;
	}
	

	
	/**
	 * 设置合同ID
	 * @param agreementid
	 */
	public void setAgreementid(Long agreementid){
		this.agreementid=agreementid;
	}
	
/**
 * 获取到货日期
 * @return
 */
	public Date getArrivedate(){
		return arrivedate;
	}
	

	
	/**
	 * 设置到货日期
	 * @param arrivedate
	 */
	public void setArrivedate(Date arrivedate){
		this.arrivedate=arrivedate;
	}
	
	/**
	 * 获取付款期限
	 * @return
	 */
		public Long getPaylimit(){
			return paylimit;
		}
		

		
		/**
		 * 设置付款期限
		 * @param paylimit
		 */
		public void setPaylimit(Long paylimit){
			this.paylimit=paylimit;
		}
	
		/**
		 * 获取特殊条款
		 * @return
		 */
		public String getClause(){
			return clause;
		}
		

		
		/**
		 * 设置特殊条款
		 * @param clause
		 */
		public void setClause(String clause){
			this.clause=clause;
		}
		
		/**
		 * 获取备注
		 * @return
		 */
		public String getMemo(){
			return memo;
		}
		

		
		/**
		 * 设置备注
		 * @param memo
		 */
		public void setMemo(String memo){
			this.memo=memo;
		}
		

		
		
		/**
		 * 获取使用标志
		 * @return
		 */
		public Long getUsestatus(){
			return usestatus;
		}
		

		
		/**
		 * 设置使用标志
		 * @param usestatus
		 */
		@Override
		public void setUsestatus(Long usestatus){
			// Overrides the inherited setter and does not call super, so only this class's
			// usestatus field changes.
			this.usestatus=usestatus;
		}
		
		/**
		 * 获取客户订单从表ID
		 * @return
		 */
		public Long getSucondtlid(){
			return sucondtlid;
		}
		

		
		/**
		 * 设置客户订单从表ID
		 * @param sucondtlid
		 */
		public void setSucondtlid(Long sucondtlid){
			this.sucondtlid=sucondtlid;
		}
		
		public BigDecimal getGoodsuseqty() {
			return goodsuseqty;
		}

	
		public void setGoodsuseqty(BigDecimal goodsuseqty) {
			this.goodsuseqty = goodsuseqty;
		}

		/**
		 * 获取采购员
		 * @return
		 */
		@Deprecated
		public Employee getEmp(){
			return emp;
		}
		

		
		/**
		 * 设置采购员
		 * @param emp
		 */
		@Deprecated
		public void setEmp(Employee emp){
			this.emp=emp;
		}
		
		/**
		 * 获取代理商
		 * @return
		 */
		@Deprecated
		public Agent getAgent(){
			return agent;
		}
		

		
		/**
		 * 设置代理商
		 * @param agent
		 */
		@Deprecated
		public void setAgent(Agent agent){
			this.agent=agent;
		}
		
		/**
		 * 获取注销人
		 * @return
		 */
		@Deprecated
		public Employee getInvalidMan(){
			return invalidMan;
		}
		

		
		/**
		 * 设置注销人
		 * @param invalidMan
		 */
		@Deprecated
		public void setInvalidMan(Employee invalidMan){
			this.invalidMan=invalidMan;
		}
		
		/**
		 * 获取失效日期
		 * @return
		 */
		public Date getInvaliddate(){
			return invaliddate;
		}
		

		
		/**
		 * 设置失效日期
		 * @param invaliddate
		 */
		public void setInvaliddate(Date invaliddate){
			this.invaliddate=invaliddate;
		}
		
		/**
		 * 获取询价单ID
		 * @return
		 */
		public Long getAskpriceid(){
			return askpriceid;
		}
		

		
		/**
		 * 设置询价单ID
		 * @param askpriceid
		 */
		public void setAskpriceid(Long askpriceid){
			this.askpriceid=askpriceid;
		}
		
		/**
		 * 获取物品
		 * @return
		 */
		@Deprecated
		public Goods getGoods(){
			return goods;
		}
		

		
		/**
		 * 设置物品
		 * @param goods
		 */
		@Deprecated
		public void setGoods(Goods goods){
			this.goods=goods;
		}
		
		/**
		 * 获取供应商
		 * @return
		 */
		@Deprecated
		public Supplyer getSupplyer(){
			return supplyer;
		}
		

		
		/**
		 * 设置供应商
		 * @param supplyer
		 */
		@Deprecated
		public void setSupplyer(Supplyer supplyer){
			this.supplyer=supplyer;
		}
		
		/**
		 * 获取供应商联系人
		 * @return
		 */
		@Deprecated
		public Employee getSupplyerMan(){
			return supplyerMan;
		}
		

		
		/**
		 * 设置供应商联系人
		 * @param supplyerMan
		 */
		@Deprecated
		public void setSupplyerMan(Employee supplyerMan){
			this.supplyerMan=supplyerMan;
		}
		
		/**
		 * 获取计划数量
		 * @return
		 */
		public BigDecimal getPlanqty(){
			return planqty;
		}
		

		
		/**
		 * 设置计划数量
		 * @param planqty
		 */
		public void setPlanqty(BigDecimal planqty){
			this.planqty=planqty;
		}
		
		/**
		 * 获取计划到货日期
		 * @return
		 */
		public Date getPlandate(){
			return plandate;
		}
		

		
		/**
		 * 设置计划到货日期
		 * @param plandate
		 */
		public void setPlandate(Date plandate){
			this.plandate=plandate;
		}
		
		/**
		 * 获取物品数量
		 * @return
		 */
		public BigDecimal getGoodsqty(){
			return goodsqty;
		}
		

		
		/**
		 * 设置物品数量
		 * @param goodsqty
		 */
		public void setGoodsqty(BigDecimal goodsqty){
			this.goodsqty=goodsqty;
		}

		/**
		 * 获取单价
		 * @return
		 */
		public BigDecimal getUnitprice(){
			return unitprice;
		}
		

		
		/**
		 * 设置单价
		 * @param unitprice
		 */
		public void setUnitprice(BigDecimal unitprice){
			this.unitprice=unitprice;
		}

		/**
		 * Static, so it returns the class-wide serialVersionUID of 1 without needing an instance.
		 */
		public static long getSerialversionuid(){
			return serialVersionUID;
		}

		public BigDecimal getLastprice() {
			return lastprice;
		}

		public void setLastprice(BigDecimal lastprice) {
			this.lastprice = lastprice;
		}

		/**
		 * Returns the object from the field initializer unless it has been replaced, so it is
		 * non-null on a new row; setParentEntity and setSuProcureplan both replace it.
		 */
		@Deprecated
		public SuProcureplan getSuProcureplan() {
			return suProcureplan;
		}

		@Deprecated
		public void setSuProcureplan(SuProcureplan suProcureplan) {
			this.suProcureplan = suProcureplan;
		}

		public Long  getAgreementplanid() {
			return agreementplanid;
		}

		public void setAgreementplanid(Long agreementplanid) {
			this.agreementplanid = agreementplanid;
		}

	
		/**
		 * Returns 0 for every argument, so any ordering built on it treats all rows as equal.
		 */
		public int compareTo(Object obj){
			return 0;
		}

		@Override
		public String[] getAllProperties(){
			// Lists property names and dotted paths. The persisted id fields such as empid and
			// goodsid are absent; ids appear only through the referenced objects, e.g.
			// emp.employeeId and goods.goodsid, and the parent link appears as
			// suProcureplan.plandocid.
			return new String[]{"arrivedate","paylimit","clause","memo","usestatus","sucondtlid",
					"goodsuseqty","emp.employeeId","emp.employeeName","emp.dept.deptName",
					"emp.opcode","agreementid","agent.agentid","agent.agentopcode","agent.agentname",
					"suProcureplan.plandocid","invalidMan.employeeId","invalidMan.employeeName",
					"invaliddate","askpriceid","goods.goodsid","goods.goodsname","goods.opcode",
					"goods.currencyname","goods.goodsunit","goods.goodstype","goods.prodarea",
					"goods.factory.factoryname","goods.factory.factoryopcode","goods.factory.factoryid",
					"supplyer.supplyid","supplyer.supplyname","supplyer.supplyopcode","supplyerMan.employeeId",
					"supplyerMan.employeeName","supplyerMan.opcode","planqty","plandate","goodsqty","unitprice"
					,"planid","lastprice","agreementplanid"};
		}

		/**
		 * Always returns null; no descriptive text is built for a detail row.
		 */
		public String getDescription(){
			return null;
		}


		@Override
		public void setParentEntity(EOTEntity parentEntity)
		{
			// The cast runs first: a parent that is not a SuProcureplan throws ClassCastException
			// before the base class sees it, while null passes through and clears the reference.
			// Only the transient object is replaced, and plandocid keeps its old value.
			this.setSuProcureplan((SuProcureplan) parentEntity);
			// Passing the parent on afterwards lets EOTEntity record it as well as the local typed
			// reference.
			super.setParentEntity(parentEntity);
		}


		/**
		 * The id accessors below read and write the persisted columns directly and never touch the
		 * matching object references, so setEmpid does not change emp and setEmp does not change
		 * empid.
		 */
		public void setEmpid(Long empid) {
			this.empid = empid;
		}


		public Long getEmpid() {
			return empid;
		}


		public void setAgentid(Long agentid) {
			this.agentid = agentid;
		}


		public Long getAgentid() {
			return agentid;
		}


		public void setInvalidmanid(Long invalidmanid) {
			this.invalidmanid = invalidmanid;
		}


		public Long getInvalidmanid() {
			return invalidmanid;
		}


		public void setGoodsid(Long goodsid) {
			this.goodsid = goodsid;
		}


		public Long getGoodsid() {
			return goodsid;
		}


		public void setSupplyid(Long supplyid) {
			this.supplyid = supplyid;
		}


		public Long getSupplyid() {
			return supplyid;
		}


		public void setSupplyermanid(Long supplyermanid) {
			this.supplyermanid = supplyermanid;
		}


		public Long getSupplyermanid() {
			return supplyermanid;
		}


		/**
		 * Sets the stored link to the parent plan; this column, not the suProcureplan object, is
		 * what the row is saved with.
		 */
		public void setPlandocid(Long plandocid) {
			this.plandocid = plandocid;
		}


		public Long getPlandocid() {
			return plandocid;
		}
		
		@Column(name="empid")
		private Long	empid;
		

		@Column(name="agentid")
		private Long	agentid;
		
		@Column(name="invalidmanid")
		private Long	invalidmanid;
		
		@Column(name="goodsid")
		private Long	goodsid;
		
		@Column(name="supplyid")
		private Long	supplyid;

		@Column(name="supplyermanid")
		private Long	supplyermanid;

		@Column(name="plandocid")
		private Long	plandocid;
	
}
