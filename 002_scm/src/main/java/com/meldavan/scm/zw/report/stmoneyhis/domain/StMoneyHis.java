/*
 * JPA entity for table BMS_STMONEY_HIS_T. Each row pairs an entry unit with a stock detail line,
 * storing the id and name of each plus a BigDecimal total, and is keyed by a sequence-generated
 * seqid. The EOTEntity overrides tell the framework which properties it has and that it has no
 * child forms, so it stands as a flat, single-table record.
 */
package com.meldavan.scm.zw.report.stmoneyhis.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;

import java.math.BigDecimal;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * 
 * 库存资金账领用台账原值变化
 * 
 * 
 */
@Entity
@Table(name = "BMS_STMONEY_HIS_T")
public class StMoneyHis extends EOTEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * The key comes from the database sequence BMS_STMONEY_HIS_T_seq through the named generator,
	 * so seqid stays null until the entity is persisted.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "BMS_STMONEY_HIS_T_seq")
	@SequenceGenerator(name = "BMS_STMONEY_HIS_T_seq", sequenceName = "BMS_STMONEY_HIS_T_seq")
	private Long seqid;

	public Long getSeqid() {
		return seqid;
	}

	public void setSeqid(Long seqid) {
		this.seqid = seqid;
	}

	@Column(name = "ENTRYID")
	private Long entryid;// '折报单位主键'

	@Column(name = "STOCKID")
	private Long stockid;// '折报明细表主键'

	@Column(name = "ENTRYNAME")
	private String entryname;// '折报单位名称'

	@Column(name = "STOCKNAME")
	private String stockname;// '折报明细名称'

	@Column(name = "TOTAL")
	private BigDecimal total;// '原值额度'

	public StMoneyHis() {
	}

	/**
	 * The eotDefObj argument is not read. This constructor differs from the no-arg one only in
	 * setting the framework status to EOTSTATUS_NULL.
	 */
	public StMoneyHis(EOTDefObj eotDefObj) {
		super();
		setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	public void setEntryid(Long entryid) {
		this.entryid = entryid;
	}

	public Long getEntryid() {
		return this.entryid;
	}

	public void setStockid(Long stockid) {
		this.stockid = stockid;
	}

	public Long getStockid() {
		return this.stockid;
	}

	public void setEntryname(String entryname) {
		this.entryname = entryname;
	}

	public String getEntryname() {
		return this.entryname;
	}

	public void setStockname(String stockname) {
		this.stockname = stockname;
	}

	public String getStockname() {
		return this.stockname;
	}

	public BigDecimal getTotal() {
		return total;
	}

	public void setTotal(BigDecimal total) {
		this.total = total;
	}

	@Override
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		return null;
	}

	@Override
	public String[] getChildsID() {
		return new String[] {};
	}

	/**
	 * Every instance compares equal to every other, so sorting through this method imposes no
	 * order.
	 */
	@Override
	public int compareTo(Object obj) {
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		// This list leaves out seqid, so consumers of it never see the key.
		return new String[] { "entryid", "stockid", "entryname", "stockname", "total" };
	}

	@Override
	public String[] getllPropertiesNew() {
		// Unlike getAllProperties, this list adds seqid and two nested paths under entry.
		return new String[] { "entry.entryname", "entry.entryid", "stockid", "entryname", "stockname", "total", "seqid" };

	}

	@Override
	public String getDescription() {
		return null;
	}

}
