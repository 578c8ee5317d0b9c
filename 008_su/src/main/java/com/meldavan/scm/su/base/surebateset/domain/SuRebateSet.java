/*
 * JPA entity for one row of BMS_SU_REBATE_SET. Each scalar field maps one column and holds a
 * stored id, amount, date or status. The related Entry, Company, Employee, Goods and Agent objects
 * sit beside them as transient fields that only code fills. getAllProperties lists property paths
 * for the entity, many of which reach into those related objects, and SuRebateSetQuery ties its
 * criteria to the same paths.
 */
package com.meldavan.scm.su.base.surebateset.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.agent.domain.Agent;
import com.meldavan.scm.pub.base.company.domain.Company;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.pub.base.goods.domain.Goods;

import java.math.BigDecimal;
import java.util.Date;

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

@Entity
@Table(name = "BMS_SU_REBATE_SET")
public class SuRebateSet extends EOTEntity {
	private static final long serialVersionUID = 1L;
    /**
     * New rows take their key from the database sequence BMS_SU_REBATE_SET_seq, through the
     * generator declared with the same name.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO,  generator = "BMS_SU_REBATE_SET_seq")
    @SequenceGenerator(name = "BMS_SU_REBATE_SET_seq", sequenceName = "BMS_SU_REBATE_SET_seq")
	private Long setid;
	public Long getSetid() {
		return setid;
	}

	public void setSetid(Long setid) {
		this.setid = setid;
	}
	/**
	 * From here to AGENTMANID, each column is a plain Long, BigDecimal, Date or String value, with
	 * a matching getter and setter below.
	 */
	@Column(name = "CLUES")
	private Long clues;
	@Column(name = "FREQUENCY")
	private Long frequency;
	@Column(name = "FORM")
	private Long form;
	@Column(name = "TYPE")
	private Long type;
	@Column(name = "SUPAYDTLID")
	private Long supaydtlid;
	@Column(name = "SADTLID")
	private Long sadtlid;
	@Column(name = "CONFIGCLASS")
	private Long configclass;
	@Column(name = "COMPANYID")
	private Long companyid;
	@Column(name = "GOODSID")
	private Long goodsid;
	@Column(name = "GOODSQTY")
	private BigDecimal goodsqty;
	@Column(name = "REBATETYPE")
	private Long rebatetype;
	@Column(name = "GENREBATETYPE")
	private Long genrebatetype;
	@Column(name = "GENREBATEID")
	private Long genrebateid;
	/**
	 * The underscore is part of the property name, so the accessors are getTotal_line and
	 * setTotal_line, and the path is total_line here, in getAllProperties and in SuRebateSetQuery;
	 * renaming it means changing all of them.
	 */
	@Column(name = "TOTAL_LINE")
	private BigDecimal total_line;
	@Column(name = "SUDTLID")
	private Long sudtlid;
	@Column(name = "ENTRYID")
	private Long entryid;
	@Column(name = "EMPLOYEEID")
	private Long employeeid;
	@Column(name = "USESTATUS")
	private Long usestatus;
	@Column(name = "CREDATE")
	private Date credate;
	@Column(name = "INPUTMANID")
	private Long inputmanid;
	@Column(name = "MEMO")
	private String memo;
	@Column(name = "ACCREC")
	private BigDecimal accrec;
	@Column(name = "AGENTMANID")
	private Long agentmanid;
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "ENTRYID")
    private Entry entry;

    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "COMPANYID")
    private Company company;

    /**
     * The employee behind EMPLOYEEID is exposed as saler, so its paths read saler.employeeId
     * rather than employee.
     */
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "EMPLOYEEID")
    private Employee saler;

    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "GOODSID")
    private Goods goods;

    /**
     * Same Employee type as saler but tied to INPUTMANID, joined on employeeId.
     */
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "INPUTMANID", referencedColumnName = "employeeId")
    private Employee inputMan;

    /**
     * Joined to the agent's AGENTID column and reached through agent.agentid and the related
     * paths.
     */
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "AGENTMANID", referencedColumnName = "AGENTID")
    private Agent agent;
	/**
	 * No-arg constructor, which JPA requires; it leaves eotstatus as the base class sets it.
	 */
	public SuRebateSet() {
	}

	/**
	 * The argument is never read; this constructor only marks the entity with EOTSTATUS_NULL.
	 */
	public SuRebateSet(EOTDefObj eotDefObj) {
	    this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}
	public Long getClues() {
		return clues;
	}

	public void setClues(Long clues) {
		this.clues = clues;
	}

	public Long getFrequency() {
		return frequency;
	}

	public void setFrequency(Long frequency) {
		this.frequency = frequency;
	}

	public Long getForm() {
		return form;
	}

	public void setForm(Long form) {
		this.form = form;
	}

	public Long getType() {
		return type;
	}

	public void setType(Long type) {
		this.type = type;
	}

	public Long getSupaydtlid() {
		return supaydtlid;
	}

	public void setSupaydtlid(Long supaydtlid) {
		this.supaydtlid = supaydtlid;
	}

	public Long getSadtlid() {
		return sadtlid;
	}

	public void setSadtlid(Long sadtlid) {
		this.sadtlid = sadtlid;
	}

	public Long getConfigclass() {
		return configclass;
	}

	public void setConfigclass(Long configclass) {
		this.configclass = configclass;
	}

	public Long getCompanyid() {
		return companyid;
	}

	public void setCompanyid(Long companyid) {
		this.companyid = companyid;
	}

	public Long getGoodsid() {
		return goodsid;
	}

	public void setGoodsid(Long goodsid) {
		this.goodsid = goodsid;
	}

	public BigDecimal getGoodsqty() {
		return goodsqty;
	}

	public void setGoodsqty(BigDecimal goodsqty) {
		this.goodsqty = goodsqty;
	}

	public Long getRebatetype() {
		return rebatetype;
	}

	public void setRebatetype(Long rebatetype) {
		this.rebatetype = rebatetype;
	}

	public Long getGenrebatetype() {
		return genrebatetype;
	}

	public void setGenrebatetype(Long genrebatetype) {
		this.genrebatetype = genrebatetype;
	}

	public Long getGenrebateid() {
		return genrebateid;
	}

	public void setGenrebateid(Long genrebateid) {
		this.genrebateid = genrebateid;
	}

	public BigDecimal getTotal_line() {
		return total_line;
	}

	public void setTotal_line(BigDecimal total_line) {
		this.total_line = total_line;
	}

	public Long getSudtlid() {
		return sudtlid;
	}

	public void setSudtlid(Long sudtlid) {
		this.sudtlid = sudtlid;
	}

	public Long getEntryid() {
		return entryid;
	}

	public void setEntryid(Long entryid) {
		this.entryid = entryid;
	}

	public Long getEmployeeid() {
		return employeeid;
	}

	public void setEmployeeid(Long employeeid) {
		this.employeeid = employeeid;
	}

	public Long getUsestatus() {
		return usestatus;
	}

    /**
     * Overrides the EOTEntity setter so the value lands in this class's USESTATUS field, which
     * getUsestatus reads back.
     */
    @Override
    public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}

	public Date getCredate() {
		return credate;
	}

	public void setCredate(Date credate) {
		this.credate = credate;
	}

	public Long getInputmanid() {
		return inputmanid;
	}

	public void setInputmanid(Long inputmanid) {
		this.inputmanid = inputmanid;
	}

	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public BigDecimal getAccrec() {
		return accrec;
	}

	public void setAccrec(BigDecimal accrec) {
		this.accrec = accrec;
	}

	public Long getAgentmanid() {
		return agentmanid;
	}

	public void setAgentmanid(Long agentmanid) {
		this.agentmanid = agentmanid;
	}

    /**
     * These accessors only move the object reference: setting entry does not change entryid, and
     * setting entryid does not change entry; the same holds for the other related objects.
     */
    public Entry getEntry() {
        return entry;
    }

    public void setEntry(Entry entry) {
        this.entry = entry;
    }

    public Company getCompany() {
        return company;
    }

    public void setCompany(Company company) {
        this.company = company;
    }

	public Employee getSaler() {
        return saler;
    }

    public void setSaler(Employee saler) {
        this.saler = saler;
    }

    public Goods getGoods() {
        return goods;
    }

    public void setGoods(Goods goods) {
        this.goods = goods;
    }

    public Employee getInputMan() {
        return inputMan;
    }

    public void setInputMan(Employee inputMan) {
        this.inputMan = inputMan;
    }

    public Agent getAgent() {
        return agent;
    }

    public void setAgent(Agent agent) {
        this.agent = agent;
    }

	@Override
	public int compareTo(Object arg0) {
		return 0;
	}

	/**
	 * Paths are relative to this entity. A plain name such as goodsqty is a column field. A dotted
	 * name such as goods.factory.factoryname reaches through the transient goods object and then
	 * its factory, and both stay null unless code sets them. Scalar ids that have an object
	 * counterpart (companyid, goodsid, entryid, employeeid, inputmanid, agentmanid) appear only
	 * through that object, for example company.companyid or saler.employeeId, and setid comes
	 * last.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] { "clues", "frequency",
				"form", "type", "supaydtlid", "sadtlid",
				"configclass", "company.companyid",
				"company.companyname", "company.companyopcode",
				"goods.currencyname", "goods.goodsid", "goods.goodsname",
				"goods.opcode", "goods.prodarea", "goods.isinfusion",
				"goods.factory.factoryid", "goods.factory.factoryname",
				"goodsqty", "rebatetype", "genrebatetype",
				"genrebateid", "total_line", "sudtlid",
				"entry.entryname", "entry.entryid", "saler.employeeId",
				"saler.employeeName", "saler.opcode", "usestatus",
				"credate", "inputMan.employeeId",
				"inputMan.employeeName", "memo", "accrec",
				"agent.agentid", "agent.agentname", "agent.agentopcode","setid"};
	}

	@Override
	public String getDescription() {
		return null;
	}

}
