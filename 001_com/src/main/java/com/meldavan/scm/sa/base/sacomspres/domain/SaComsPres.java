/*
 * Maps one compose-policy header row of bms_pres_compose_policy and keeps its detail rows
 * (SaComsPresDtl) in a list. Each related person, goods item, company and region is held twice.
 * One copy is a @Transient object, which the paths in getAllProperties read. The other is a plain
 * Long id column, which is what JPA stores. Detail rows pass through the platform's child
 * mechanism: getChildsID names the single child form "saComsPresDtl", getChildDataByFormId returns
 * the live detail list for it, and distributeChild merges rows from getChilds() into that list
 * before handing the form id to the base class.
 */
package com.meldavan.scm.sa.base.sacomspres.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

/**
 * Mapped to bms_pres_compose_policy; SaComsPresSearch extends this class without adding any
 * mapping.
 */
@Entity
@Table(name = "bms_pres_compose_policy")
public class SaComsPres extends com.meldavan.platform.base.EOTEntity {
    private static final long serialVersionUID = 1L;

    /**
     * The key is drawn from the bms_pres_compose_policy_seq sequence, and SaComsPresDtl rows point
     * back to it through their own policyid column.
     */
    @Id
    @GeneratedValue(strategy = javax.persistence.GenerationType.AUTO, generator = "bms_pres_compose_policy_seq")
    @SequenceGenerator(name = "bms_pres_compose_policy_seq", sequenceName = "bms_pres_compose_policy_seq")
    private java.lang.Long policyid;

    /** policyid */
    public java.lang.Long getPolicyid() {
        return policyid;
    }

    /** policyid */
    public void setPolicyid(java.lang.Long value) {
        this.policyid = value;
    }
    /**
     * Leaves eotstatus at whatever value EOTEntity gives it.
     */
    public SaComsPres() {        
    }    
    /**
     * The EOTDefObj argument is never read; the only difference from the no-arg constructor is
     * that eotstatus is set to EOTSTATUS_NULL.
     */
    public SaComsPres(EOTDefObj eotDefObj) {
        this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
    }    
    /**
     * 确认人
     */
    @Transient
    @ManyToOne
    @Fetch(value = FetchMode.JOIN)
    @JoinColumn(name = "comfrimmanid", referencedColumnName = "employeeId")
    private com.meldavan.scm.pub.base.employee.domain.Employee confirmMan;

    /**
     * 获得确认人
     */
    @Deprecated
    public com.meldavan.scm.pub.base.employee.domain.Employee getConfirmMan() {
        // confirmMan is @Transient, so JPA does not store it and its join annotations are not
        // applied; the stored confirmer key is comfrimmanid, which setConfirmMan does not change.
        return confirmMan;
    }

    /**
     * 设置确认人
     */
    @Deprecated
    public void setConfirmMan(com.meldavan.scm.pub.base.employee.domain.Employee value) {
        confirmMan = value;
    }

    /**
     * 确认日期
     */
    @Column(name = "COMFRIMDATE")
    private java.util.Date comfrimdate;

    /**
     * 获得确认日期
     */
    public java.util.Date getComfrimdate() {
        return comfrimdate;
    }

    /**
     * 设置确认日期
     */
    public void setComfrimdate(java.util.Date value) {
        comfrimdate = value;
    }

    /**
     * 说明
     */
    @Column(name = "MEMO")
    private java.lang.String memo;

    /**
     * 获得说明
     */
    public java.lang.String getMemo() {
        return memo;
    }

    /**
     * 设置说明
     */
    public void setMemo(java.lang.String value) {
        memo = value;
    }

    /**
     * 状态
     */
    @Column(name = "USESTATUS")
    private java.lang.Long usestatus;

    /**
     * 获得状态
     */
    public java.lang.Long getUsestatus() {
        return usestatus;
    }

    /**
     * 设置状态
     */
    @Override
    public void setUsestatus(java.lang.Long value) {
        // Overrides the base-class setter, so base-class code that sets the use status writes this
        // mapped USESTATUS field.
        usestatus = value;
    }

    /**
     * 作废人
     */
    @Transient
    @ManyToOne
    @Fetch(value = FetchMode.JOIN)
    @JoinColumn(name = "invalidmanid", referencedColumnName = "employeeId")
    private com.meldavan.scm.pub.base.employee.domain.Employee invalidMan;

    /**
     * 获得作废人
     */
    @Deprecated
    public com.meldavan.scm.pub.base.employee.domain.Employee getInvalidMan() {
        // Same pattern as confirmMan: a transient object whose stored counterpart is the
        // invalidmanid column.
        return invalidMan;
    }

    /**
     * 设置作废人
     */
    @Deprecated
    public void setInvalidMan(com.meldavan.scm.pub.base.employee.domain.Employee value) {
        invalidMan = value;
    }

    /**
     * 作废日期
     */
    @Column(name = "INVALIDDATE")
    private java.util.Date invaliddate;

    /**
     * 获得作废日期
     */
    public java.util.Date getInvaliddate() {
        return invaliddate;
    }

    /**
     * 设置作废日期
     */
    public void setInvaliddate(java.util.Date value) {
        invaliddate = value;
    }

    /**
     * 特殊货品数量
     */
    @Column(name = "PRESGOODSQTY")
    private java.math.BigDecimal presgoodsqty;

    /**
     * 获得特殊货品数量
     */
    public java.math.BigDecimal getPresgoodsqty() {
        return presgoodsqty;
    }

    /**
     * 设置特殊货品数量
     */
    public void setPresgoodsqty(java.math.BigDecimal value) {
        presgoodsqty = value;
    }

    /**
     * 特殊货品
     */
    @Transient
    @ManyToOne
    @Fetch(value = FetchMode.JOIN)
    @JoinColumn(name = "presgoodsid", referencedColumnName = "goodsid")
    private com.meldavan.scm.pub.base.goods.domain.Goods presgoods;

    /**
     * 获得特殊货品
     */
    @Deprecated
    public com.meldavan.scm.pub.base.goods.domain.Goods getPresgoods() {
        // Transient like the person fields; the stored goods key is presgoodsid, and
        // getAllProperties reads the goods and factory details through this object.
        return presgoods;
    }

    /**
     * 设置特殊货品
     */
    @Deprecated
    public void setPresgoods(com.meldavan.scm.pub.base.goods.domain.Goods value) {
        presgoods = value;
    }

    /**
     * 合计
     */
    @Column(name = "TOTAL")
    private java.math.BigDecimal total;

    /**
     * 获得合计
     */
    public java.math.BigDecimal getTotal() {
        return total;
    }

    /**
     * 设置合计
     */
    public void setTotal(java.math.BigDecimal value) {
        total = value;
    }

    /**
     * 最后修改时间
     */
    @Column(name = "MODIFYDATE")
    private java.util.Date modifydate;

    /**
     * 获得最后修改时间
     */
    public java.util.Date getModifydate() {
        return modifydate;
    }

    /**
     * 设置最后修改时间
     */
    public void setModifydate(java.util.Date value) {
        modifydate = value;
    }

    /**
     * 最后修改人
     */
    @Transient
    @ManyToOne
    @Fetch(value = FetchMode.JOIN)
    @JoinColumn(name = "modifymanid", referencedColumnName = "employeeId")
    private com.meldavan.scm.pub.base.employee.domain.Employee modifyMan;

    /**
     * 获得最后修改人
     */
    @Deprecated
    public com.meldavan.scm.pub.base.employee.domain.Employee getModifyMan() {
        // Transient; the stored key is modifymanid.
        return modifyMan;
    }

    /**
     * 设置最后修改人
     */
    @Deprecated
    public void setModifyMan(com.meldavan.scm.pub.base.employee.domain.Employee value) {
        modifyMan = value;
    }

    /**
     * 创建日期
     */
    @Column(name = "CREDATE")
    private java.util.Date credate;

    /**
     * 获得创建日期
     */
    public java.util.Date getCredate() {
        return credate;
    }

    /**
     * 设置创建日期
     */
    public void setCredate(java.util.Date value) {
        credate = value;
    }

    /**
     * 创建人
     */
    @Transient
    @ManyToOne
    @Fetch(value = FetchMode.JOIN)
    @JoinColumn(name = "inputmanid", referencedColumnName = "employeeId")
    private com.meldavan.scm.pub.base.employee.domain.Employee inputMan;

    /**
     * 获得创建人
     */
    @Deprecated
    public com.meldavan.scm.pub.base.employee.domain.Employee getInputMan() {
        // Transient; the stored key is inputmanid.
        return inputMan;
    }

    /**
     * 设置创建人
     */
    @Deprecated
    public void setInputMan(com.meldavan.scm.pub.base.employee.domain.Employee value) {
        inputMan = value;
    }

    /**
     * 结束日期
     */
    @Column(name = "ENDDATE")
    private java.util.Date enddate;

    /**
     * 获得结束日期
     */
    public java.util.Date getEnddate() {
        return enddate;
    }

    /**
     * 设置结束日期
     */
    public void setEnddate(java.util.Date value) {
        enddate = value;
    }

    /**
     * 启动日期
     */
    @Column(name = "STARTDATE")
    private java.util.Date startdate;

    /**
     * 获得启动日期
     */
    public java.util.Date getStartdate() {
        return startdate;
    }

    /**
     * 设置启动日期
     */
    public void setStartdate(java.util.Date value) {
        startdate = value;
    }

    /**
     * 方案类型
     */
    @Column(name = "TYPEID")
    private java.lang.Long typeid;

    /**
     * 获得方案类型
     */
    public java.lang.Long getTypeid() {
        return typeid;
    }

    /**
     * 设置方案类型
     */
    public void setTypeid(java.lang.Long value) {
        typeid = value;
    }

    /**
     * 公司
     */
    @Transient
    @ManyToOne
    @Fetch(value = FetchMode.JOIN)
    @JoinColumn(name = "companyid")
    private com.meldavan.scm.pub.base.company.domain.Company company;

    /**
     * 获得公司
     */
    @Deprecated
    public com.meldavan.scm.pub.base.company.domain.Company getCompany() {
        // The join column has no referencedColumnName, unlike the employee links; the field is
        // transient and the stored key is companyid.
        return company;
    }

    /**
     * 设置公司
     */
    @Deprecated
    public void setCompany(com.meldavan.scm.pub.base.company.domain.Company value) {
        company = value;
    }

    /**
     * 区域
     */
    @Transient
    @ManyToOne
    @Fetch(value = FetchMode.JOIN)
    @JoinColumn(name = "entryid")
    private com.meldavan.scm.pub.base.entry.domain.Entry entry;

    /**
     * 获得区域
     */
    @Deprecated
    public com.meldavan.scm.pub.base.entry.domain.Entry getEntry() {
        // Transient; the stored key is entryid.
        return entry;
    }

    /**
     * 设置区域
     */
    @Deprecated
    public void setEntry(com.meldavan.scm.pub.base.entry.domain.Entry value) {
        entry = value;
    }

    
      	/**
	 * 方案明细
	 */
	@Transient
	@OneToMany(mappedBy = "saComsPres", fetch = FetchType.LAZY)
	private List<SaComsPresDtl> saComsPresDtls = new ArrayList<SaComsPresDtl>();
	

	/**
	 * 方案明细
	 */
	@Deprecated
	public List<SaComsPresDtl> getSaComsPresDtls() {
		// Returns the field itself rather than a copy, so callers that change it change this
		// entity's details; it starts as an empty ArrayList and is null only after
		// setSaComsPresDtls(null).
		return saComsPresDtls;
	}

	/**
	 * 方案明细
	 */
	@Deprecated
	public void setSaComsPresDtls(List<SaComsPresDtl> value) {
		// Only replaces the reference; distributeChild puts a new empty list back if this was set
		// to null.
		this.saComsPresDtls = value;
	}

    /**
     * 根据formId获取子表关联数据
     * 
     * @param childFormId
     * @return 返回子表的所有List<Entity>
     */
    public List<EOTEntity> getChildDataByFormId(String childFormId) {
        // Only the id from getChildsID is recognised, and every other id yields null; the raw List
        // lets the SaComsPresDtl list be returned as List<EOTEntity> without a copy.
        if ("saComsPresDtl".equals(childFormId)) {
            List ls = this.getSaComsPresDtls();
            return ls;
        }
        return null;
    }

    /**
     * The one child form id; it must stay equal to the string tested in getChildDataByFormId and
     * distributeChild.
     */
    public String[] getChildsID() {
        return new String[] { "saComsPresDtl", };
    }

    @Override
    public void distributeChild(String childFormId) {
        // Rows for this form from the base class's getChilds() map; they are read before the id
        // check and may be null.
        List list = (List) this.getChilds().get(childFormId);
        if ("saComsPresDtl".equals(childFormId)) {
            List<SaComsPresDtl> detailsData = this.getSaComsPresDtls(); // 数据源
            // Guarantees a non-null target list even when nothing is merged.
            if (detailsData == null) {
                detailsData = new ArrayList<SaComsPresDtl>();
                this.setSaComsPresDtls(detailsData);
            }
            // A null or empty incoming list returns here, so super.distributeChild is skipped for
            // this form.
            if (list == null || list.size() <= 0) {
                return;
            }
            for (int i = 0; i < list.size(); i++) {
                // contains and remove use the equals SaComsPresDtl inherits, so an equal row
                // already present is swapped for a deep clone of the incoming one. Example: the
                // details are [A] and the incoming rows are [A2, B], with A2 equal to A; A is
                // removed and a clone of A2 is added, then B is appended, giving [clone of A2, B].
                if (!detailsData.contains((SaComsPresDtl) list.get(i))) {
                    detailsData.add((SaComsPresDtl) list.get(i));
                } else {
                    // 如果数据源包含此数据，则先进行深度clone再替换原数据
                    try {
                        // The clone is made before the removal, so a deepClone that throws leaves
                        // the existing row in the list.
                        SaComsPresDtl clone = (SaComsPresDtl) (((SaComsPresDtl) list.get(i)).deepClone());
                        detailsData.remove((SaComsPresDtl) list.get(i));
                        detailsData.add(clone);
                    } catch (Exception e) {
                        // On any exception the stack trace is printed and the incoming row is
                        // appended as is, next to the equal row still present.
                        e.printStackTrace();
                        // 出现异常则按照正常方式处理
                        detailsData.add((SaComsPresDtl) list.get(i));
                    }
                }
            }
        }

        // Reached after a non-empty merge, or directly for any other child id, where the list is
        // not checked at all.
        super.distributeChild(childFormId);
    }

    /**
     * Returns 0 for every argument, so all instances order as equal.
     */
    public int compareTo(Object o) {
        return 0;
    }

    @Override
    public String[] getAllProperties() {
        // Related data appear as object paths such as "confirmMan.employeeId" and
        // "company.companyid" rather than through the Long id columns; the detail list is not
        // included.
        return new String[] { "confirmMan.employeeId", "confirmMan.employeeName", "comfrimdate", "memo", "usestatus", "invalidMan.employeeId", "invalidMan.employeeName", "invaliddate", "presgoodsqty", "presgoods.goodsid", "presgoods.goodsname", "presgoods.opcode", "presgoods.currencyname", "presgoods.goodsunit", "presgoods.goodstype", "presgoods.prodarea", "presgoods.factory.factoryname", "presgoods.factory.factoryopcode", "presgoods.factory.factoryid", "total", "modifydate", "modifyMan.employeeId", "modifyMan.employeeName", "credate", "inputMan.employeeId", "inputMan.employeeName", "enddate", "startdate", "typeid", "company.companyname", "company.companyid", "company.companyopcode", "entry.entryname", "entry.entryid", "policyid", "eotstatus", };
    }

    public String getDescription() {
        // Always null.
        return null;
    }

    /** comfrimmanid */
    @Column
    private java.lang.Long comfrimmanid;

    /** comfrimmanid */
    public void setComfrimmanid(java.lang.Long value) {
        // @Column with no name maps to a column named like the field; this Long, not confirmMan,
        // is the stored confirmer key.
        this.comfrimmanid = value;
    }

    /** comfrimmanid */
    public java.lang.Long getComfrimmanid() {
        return comfrimmanid;
    }

    /** invalidmanid */
    @Column
    private java.lang.Long invalidmanid;

    /** invalidmanid */
    public void setInvalidmanid(java.lang.Long value) {
        // The stored key for invalidMan; setInvalidMan leaves it unchanged.
        this.invalidmanid = value;
    }

    /** invalidmanid */
    public java.lang.Long getInvalidmanid() {
        return invalidmanid;
    }

    /** presgoodsid */
    @Column
    private java.lang.Long presgoodsid;

    /** presgoodsid */
    public void setPresgoodsid(java.lang.Long value) {
        // The stored key for presgoods; setPresgoods leaves it unchanged.
        this.presgoodsid = value;
    }

    /** presgoodsid */
    public java.lang.Long getPresgoodsid() {
        return presgoodsid;
    }

    /** modifymanid */
    @Column
    private java.lang.Long modifymanid;

    /** modifymanid */
    public void setModifymanid(java.lang.Long value) {
        // The stored key for modifyMan; setModifyMan leaves it unchanged.
        this.modifymanid = value;
    }

    /** modifymanid */
    public java.lang.Long getModifymanid() {
        return modifymanid;
    }

    /** inputmanid */
    @Column
    private java.lang.Long inputmanid;

    /** inputmanid */
    public void setInputmanid(java.lang.Long value) {
        // The stored key for inputMan; setInputMan leaves it unchanged.
        this.inputmanid = value;
    }

    /** inputmanid */
    public java.lang.Long getInputmanid() {
        return inputmanid;
    }

    /** companyid */
    @Column
    private java.lang.Long companyid;

    /** companyid */
    public void setCompanyid(java.lang.Long value) {
        // The stored key for company; setCompany leaves it unchanged.
        this.companyid = value;
    }

    /** companyid */
    public java.lang.Long getCompanyid() {
        return companyid;
    }

    /** entryid */
    @Column
    private java.lang.Long entryid;

    /** entryid */
    public void setEntryid(java.lang.Long value) {
        // The stored key for entry; setEntry leaves it unchanged.
        this.entryid = value;
    }

    /** entryid */
    public java.lang.Long getEntryid() {
        return entryid;
    }
}
