/*
 * Persistent entity mapped to table BMS_FEE_RULE_LOTLIST, where each row ties a fee id and a
 * feerulelotid value to one lot through lotid and lotno. Its key seqid comes from a database
 * sequence. The lotNumber association is excluded from persistence, so lot details reached by the
 * lotNumber.* property paths exist only after setLotNumber is called. The two property lists
 * differ in which lot fields they expose.
 */
package com.meldavan.scm.pub.base.feerulelot.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.lot.domain.LotNumber;

import java.util.List;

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
 * 批次免费标准设定领域模型的实现类.
 */
@Entity
@Table(name = "BMS_FEE_RULE_LOTLIST")
public class FeeRuleLots extends EOTEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * Filled from sequence BMS_FEE_RULE_LOTLIST_seq on insert and null before that.
	 */
	@Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "BMS_FEE_RULE_LOTLIST_seq")
    @SequenceGenerator(name = "BMS_FEE_RULE_LOTLIST_seq", sequenceName = "BMS_FEE_RULE_LOTLIST_seq")
	private Long seqid;

	public Long getSeqid() {
		return seqid;
	}

	public void setSeqid(Long seqid) {
		this.seqid = seqid;
	}

	@Column(name = "FEEID")
	private Long feeid;

	@Column(name = "FEERULELOTID")
	private Long feerulelotid;

	@Column(name = "LOTID")
	private Long lotid;
	
	/**
	 * Keeps the lot number text on the row itself, so it is available even when lotNumber is not
	 * set.
	 */
	@Column(name = "LOTNO")
	private String lotno;
	
	public FeeRuleLots() {
		
	}

	/**
	 * Ignores its argument and only sets eotstatus to EOTSTATUS_NULL.
	 */
	public FeeRuleLots(EOTDefObj eotDefObj) {
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}
	
	@Transient
	@ManyToOne
	@Fetch(value=FetchMode.JOIN)
	@JoinColumn(name = "lotid")
	private LotNumber lotNumber;
	
	public LotNumber getLotNumber() {
		return lotNumber;
	}

	public void setLotNumber(LotNumber lotNumber) {
		this.lotNumber = lotNumber;
	}

	public void setFeeid(Long l_Value) {
		this.feeid = l_Value;
	}

	public Long getFeeid() {
		return feeid;
	}
	
	public void setFeerulelotid(Long l_Value) {
		this.feerulelotid = l_Value;
	}

	public Long getFeerulelotid() {
		return feerulelotid;
	}
	
	public void setLotid(Long l_Value) {
		this.lotid = l_Value;
	}

	public Long getLotid() {
		return lotid;
	}
	
	public void setLotno(String l_Value) {
		this.lotno = l_Value;
	}

	public String getLotno() {
		return lotno;
	}
	
	/* 获取动态关联上面的FormID的子表Form的数据.
	 * 
	 * @return the List<EOTEntity>  <li> 返回null值将认为该页面不存在任何子表
	 *						<li> 返回new ArrayList<EOTEntity>() 将不激活任何子表
	 *						<li> 返回相应的子表数组,将激活存在的子表
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		return null;
	}

    /**
     * 返回local body的子表id
     *
     * @return String[]
     */
    public String[] getChildsID() {
        return new String[]{};
    }
	public int compareTo(Object arg0) {
		return 0;
	}
	@Override
	public String[] getAllProperties() {
		// Takes the lot number from lotNumber.lotno rather than from the row's own lotno column,
		// so it shows no lot text unless lotNumber is set.
		return new String[]{"feeid", "feerulelotid", "lotid", "lotNumber.lotno", "eotstatus", "processinstanceid", "wf_status","seqid","lotNumber.invaliddate","lotNumber.proddate"};
	}

	/**
	 * Lists both lotNumber.lotno and the stored lotno, so the same lot number can come from either
	 * source.
	 */
	public String[] getllPropertiesNew() {
		return new String[]{"feeid", "feerulelotid", "lotNumber.lotid", "lotNumber.lotno","lotNumber.invaliddate","lotNumber.proddate","lotNumber.approvedocno","lotno", "eotstatus", "processinstanceid", "wf_status","seqid"};
	}

	public String getDescription() {
		return null;
	}

	
}
