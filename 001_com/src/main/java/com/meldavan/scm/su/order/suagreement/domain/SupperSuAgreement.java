/*
 * Holds the persistent fields of a sales agreement (销售协议) as a JPA mapped superclass, so entity
 * subclasses inherit its column mappings and the sequence-generated agreementid key, while this
 * class has no table of its own. Besides plain getters and setters, it keeps two in-memory child
 * lists, keyed by the form ids "suAgreementToplan" and "singleRebate", which are not persisted.
 * getChildsID names those ids, distributeChild merges rows from getChilds() into the matching list
 * before handing on to the superclass, and getChildDataByFormId returns the list for an id.
 * getAllProperties supplies property path names, and the dotted ones reach into nested objects
 * such as goods or supplyer.
 */
package com.meldavan.scm.su.order.suagreement.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.MappedSuperclass;
import javax.persistence.SequenceGenerator;
import javax.persistence.Transient;

/**
 * 销售协议
 */
@MappedSuperclass
public class SupperSuAgreement extends EOTEntity{
	private static final long serialVersionUID = 1L;
	
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "bms_su_agreement_seq")
	@SequenceGenerator(name = "bms_su_agreement_seq", sequenceName = "bms_su_agreement_seq")
	private Long agreementid;
	
	@Column(name="AGREEMENTNAME")
	private String agreementname;//协议名称
	
	@Column(name="STARTDATE")
	private Date startdate;//合同起始日期
	
	@Column(name="ENDDATE")
	private Date enddate;//合同结束日期
	
	@Column(name="AGREEMENTQTY")
	private BigDecimal agreementqty;//协议数量
	
	@Column(name="MARGIN")
	private BigDecimal margin;//保证金额
	
	@Column(name="BIDDINGPRICE")
	private BigDecimal biddingprice;//中标价
	
	@Column(name="LOWESTPRICE")
	private BigDecimal lowestprice;//最低销售价
	
	@Column(name="SUPPLYERPRICE")
	private BigDecimal supplyerprice;//供货价
	
	@Column(name="HEADNAME")
	private String headname;//负责人
	
	@Column(name="HEADPHONE")
	private String headphone;//负责人电话
	
	@Column(name="AGREEMENTCONTENT")
	private String agreementcontent;//协议内容
	
	@Column(name="RECEIVABLEWAY")
	private Long receivableway;
	
	@Column(name="RECEIVABLETIME")
	private Long receivabletime;
	
	@Column(name="WARNINGDAYS")
	private Long warningdays;
	
	@Column(name="PLANTYPE")
	private Long plantype;
	
	@Column(name="MEMO")
	private String memo;
	
	@Column(name="REBATEFREQUENCY")
	private Long rebatefrequency;
	
	@Column(name="REBATECLUES")
	private Long rebateclues;
	
	@Column(name="USESTATUS")
	private Long usestatus;
	
	@Column(name="RECEIVABLEWAY_DAYS")
	private Long receivableway_days;
	
	@Column(name="RECEIVABLETIME_AMOUNT")
	private BigDecimal receivabletime_amount;
	
	@Column(name="PAYMETHOD")
	private Long paymethod;
	
	@Column(name="PAYLIMIT")
	private Long paylimit;
	
	@Column(name="MARGINTAKEBACK")
	private BigDecimal margintakeback;
	
	@Column(name="COMPENSATIONMONEYMEMO")
	private String compensationmoneymemo;
	
	@Column(name="COMPLETIONRATE")
	private BigDecimal completionrate;

	public Long getAgreementid() {
		return agreementid;
	}

	public void setAgreementid(Long agreementid) {
		this.agreementid = agreementid;
	}

	public SupperSuAgreement(){
		
	}
	/**
	 * The EOTDefObj argument is not read; this constructor only marks the new agreement with
	 * EOTConstant.EOTSTATUS_NULL, whereas the no-argument constructor leaves the inherited status
	 * untouched.
	 */
	public SupperSuAgreement(EOTDefObj eotDefObj) {
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}
	
	public BigDecimal getCompletionrate() {
		return completionrate;
	}

	public void setCompletionrate(BigDecimal completionrate) {
		this.completionrate = completionrate;
	}

	public String getCompensationmoneymemo() {
		return compensationmoneymemo;
	}

	public void setCompensationmoneymemo(String compensationmoneymemo) {
		this.compensationmoneymemo = compensationmoneymemo;
	}

	public String getAgreementname() {
		return agreementname;
	}

	public void setAgreementname(String agreementname) {
		this.agreementname = agreementname;
	}

	public Long getUsestatus() {
		return usestatus;
	}
	/**
	 * Overrides the superclass setter so the value is stored in this class's own USESTATUS field,
	 * which getUsestatus reads back.
	 */
	@Override
	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}
	public Date getStartdate() {
		return startdate;
	}

	public void setStartdate(Date startdate) {
		this.startdate = startdate;
	}

	public Date getEnddate() {
		return enddate;
	}

	public void setEnddate(Date enddate) {
		this.enddate = enddate;
	}

	public BigDecimal getAgreementqty() {
		return agreementqty;
	}

	public void setAgreementqty(BigDecimal agreementqty) {
		this.agreementqty = agreementqty;
	}

	public BigDecimal getMargin() {
		return margin;
	}

	public void setMargin(BigDecimal margin) {
		this.margin = margin;
	}

	public BigDecimal getBiddingprice() {
		return biddingprice;
	}

	public void setBiddingprice(BigDecimal biddingprice) {
		this.biddingprice = biddingprice;
	}

	public BigDecimal getLowestprice() {
		return lowestprice;
	}

	public void setLowestprice(BigDecimal lowestprice) {
		this.lowestprice = lowestprice;
	}

	public BigDecimal getSupplyerprice() {
		return supplyerprice;
	}

	public void setSupplyerprice(BigDecimal supplyerprice) {
		this.supplyerprice = supplyerprice;
	}

	public String getHeadname() {
		return headname;
	}

	public void setHeadname(String headname) {
		this.headname = headname;
	}

	public String getHeadphone() {
		return headphone;
	}

	public void setHeadphone(String headphone) {
		this.headphone = headphone;
	}

	public String getAgreementcontent() {
		return agreementcontent;
	}

	public void setAgreementcontent(String agreementcontent) {
		this.agreementcontent = agreementcontent;
	}

	public Long getReceivableway() {
		return receivableway;
	}

	public void setReceivableway(Long receivableway) {
		this.receivableway = receivableway;
	}

	public Long getReceivabletime() {
		return receivabletime;
	}

	public void setReceivabletime(Long receivabletime) {
		this.receivabletime = receivabletime;
	}

	public Long getWarningdays() {
		return warningdays;
	}

	public void setWarningdays(Long warningdays) {
		this.warningdays = warningdays;
	}

	public Long getPlantype() {
		return plantype;
	}

	public void setPlantype(Long plantype) {
		this.plantype = plantype;
	}

	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	@Transient
	private List<SuAgreementToplan> suAgreementToplans= new ArrayList<SuAgreementToplan>();
	@Deprecated
	public List<SuAgreementToplan> getSuAgreementToplans() {
		return suAgreementToplans;
	}
	@Deprecated
	public void setSuAgreementToplans(List<SuAgreementToplan> suAgreementToplans) {
		this.suAgreementToplans = suAgreementToplans;
	}
	/**
	 * Same arrangement as the plan list, used for the "singleRebate" rows.
	 */
	@Transient
	private List<SingleRebate> singleRebates=new ArrayList<SingleRebate>();
	@Deprecated
	public List<SingleRebate> getSingleRebates() {
		return singleRebates;
	}
	@Deprecated
	public void setSingleRebates(List<SingleRebate> singleRebates) {
		this.singleRebates = singleRebates;
	}

	public Long getRebatefrequency() {
		return rebatefrequency;
	}

	public void setRebatefrequency(Long rebatefrequency) {
		this.rebatefrequency = rebatefrequency;
	}

	public Long getRebateclues() {
		return rebateclues;
	}

	public void setRebateclues(Long rebateclues) {
		this.rebateclues = rebateclues;
	}
	public Long getReceivableway_days() {
		return receivableway_days;
	}

	public void setReceivableway_days(Long receivableway_days) {
		this.receivableway_days = receivableway_days;
	}

	public BigDecimal getReceivabletime_amount() {
		return receivabletime_amount;
	}

	public void setReceivabletime_amount(BigDecimal receivabletime_amount) {
		this.receivabletime_amount = receivabletime_amount;
	}

	public Long getPaymethod() {
		return paymethod;
	}

	public void setPaymethod(Long paymethod) {
		this.paymethod = paymethod;
	}

	public Long getPaylimit() {
		return paylimit;
	}

	public void setPaylimit(Long paylimit) {
		this.paylimit = paylimit;
	}

	/**
	 * 获取指定表单ID的明细数据
	 * 
	 * @param childFormId
	 */
	@SuppressWarnings("unchecked")
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		// The constant is compared against the id, so a null id falls through to null. The
		// returned list is the live field and not a copy, so changes the caller makes show up in
		// the agreement; the raw List is what lets a typed child list be returned as
		// List<EOTEntity>, hence the unchecked suppression.
		if ("suAgreementToplan".equals(childFormId)) {
			List details = getSuAgreementToplans();
			return details;
		}
		if ("singleRebate".equals(childFormId)) {
			List details = getSingleRebates();
			return details;
		}
		// Any id other than the two named in getChildsID yields null, so callers must check the
		// result.
		return null;
	}

	public BigDecimal getMargintakeback() {
		return margintakeback;
	}

	public void setMargintakeback(BigDecimal margintakeback) {
		this.margintakeback = margintakeback;
	}

	/**
	 * 获取子表ID集
	 */
	public String[] getChildsID() {
		// These ids must match the string constants tested in getChildDataByFormId and
		// distributeChild, and a new child kind needs all three places updated.
		return new String[] { "suAgreementToplan","singleRebate"};
	}

	
	/**
	 * 将子表对象集合按formid分配到对应的明细项中
	 * 
	 * @param childFormId
	 */
	@Override
	public void distributeChild(String childFormId) {
		// The incoming rows for this form id come from the inherited getChilds() map; each element
		// is later cast to the expected child type, so a row of another type throws
		// ClassCastException.
		List list = (List) getChilds().get(childFormId);
		if ("suAgreementToplan".equals(childFormId)) {
			List<SuAgreementToplan> detailsData = getSuAgreementToplans();
			// Restores an empty list if the setter left null, so the merge below has something to
			// add to.
			if (detailsData == null) {
				detailsData = new ArrayList<SuAgreementToplan>();
				setSuAgreementToplans((List<SuAgreementToplan>)detailsData);
			}
			// Returning here on a missing or empty incoming list also skips the
			// super.distributeChild call at the end.
			if (list == null || list.size() <= 0) {
				return;
			}
			for (int i = 0; i < list.size(); i++) {
				// Membership uses the child type's equals. A row already present is replaced by
				// its deep clone: the old entry is removed and the clone appended, so it moves to
				// the end. Example: current [A, B] and incoming [B, C] gives [A, B-clone] after B,
				// then [A, B-clone, C] after C.
				if(detailsData.contains((SuAgreementToplan)list.get(i))){
					try {
						SuAgreementToplan subPlan = (SuAgreementToplan) ((SuAgreementToplan)list.get(i)).deepClone();
						detailsData.remove((SuAgreementToplan)list.get(i));
						detailsData.add(subPlan);
					} catch (ClassNotFoundException | IOException e) {
						// If cloning fails, the trace is printed and the incoming object itself is
						// appended, without the removal above.
						e.printStackTrace();
						detailsData.add((SuAgreementToplan)list.get(i));
					}
				}else{
					// Rows not yet present are appended as the incoming objects themselves, not
					// copies.
					detailsData.add((SuAgreementToplan)list.get(i));
				}
			}
		}
		
		// Same merge for rebate rows; because the two ids differ, at most one of the two blocks
		// runs per call.
		if("singleRebate".equals(childFormId)){
			List<SingleRebate> detailsData = getSingleRebates();
			if (detailsData == null) {
				detailsData = new ArrayList<SingleRebate>();
				setSingleRebates((List<SingleRebate>)detailsData);
			}
			if (list == null || list.size() <= 0) {
				return;
			}
			for (int i = 0; i < list.size(); i++) {
				if(detailsData.contains((SingleRebate)list.get(i))){
					try {
						SingleRebate subPlan = (SingleRebate) ((SingleRebate)list.get(i)).deepClone();
						detailsData.remove((SingleRebate)list.get(i));
						detailsData.add(subPlan);
					} catch (ClassNotFoundException | IOException e) {
						e.printStackTrace();
						detailsData.add((SingleRebate)list.get(i));
					}
				}else{
					detailsData.add((SingleRebate)list.get(i));
				}
			}
		}

		// Reached only when the incoming list for a handled id was non-empty, or for any id that
		// neither block handles.
		super.distributeChild(childFormId);
	}
	/**
	 * Returns 0 for every argument, so all agreements compare as equal in any sort.
	 */
	public int compareTo(Object o) {
		return 0;
	}
	@Override
	public String[] getAllProperties(){
		// Property path names for agreement data. Dotted entries such as goods.goodsname or
		// agreementareaset.setname reach into nested objects, and callers receive them in the
		// order of this array.
		return new String[]{"agreementname","startdate","enddate","goods.goodsid","goods.goodsname","goods.opcode","goods.goodstype","goods.goodsunit","goods.prodarea",	
				"supplyer.supplyid","supplyer.supplyname","agreementareaset.setid","supplyer.supplyopcode",	"agreementqty","margin","biddingprice","lowestprice","supplyerprice","headname","headphone","agreementarea.customid",
				"agreementcontent","usestatus","receivableway",
				"receivabletime","warningdays","plantype","memo","agreementid","rebatefrequency","rebateclues","agreementarea.customname","agreementarea.customopcode","agreementareaset.setname",
				"agreementareaset.setopcode","agent.agentid",
				"agent.agentname","agent.agentopcode",
				"entry.entryid","entry.entryname","receivableway_days","receivabletime_amount","paymethod","paylimit"
				
		};
	}

	/**
	 * A shorter path list under a different method name, so it does not override getAllProperties;
	 * it names agreementarea as a whole rather than through dotted paths.
	 */
	public String[] getllPropertiesNew(){ 
		return new String[]{"agreementname","startdate","enddate","goods.goodsid","goods.goodsname","goods.opcode",
				"supplyer.supplyid","supplyer.supplyname","supplyer.supplyopcode","agreementqty","margin","biddingprice","lowestprice","supplyerprice","headname","headphone","agreementarea",
				"agreementcontent","receivableway",
				"receivabletime","warningdays","plantype","planqty","memo","agreementid"};
	}
	/**
	 * Always returns null here.
	 */
	public String getDescription() {
		return null;
	}
}
