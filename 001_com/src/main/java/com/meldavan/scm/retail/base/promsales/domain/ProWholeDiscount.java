/*
 * Maps one row of RESA_PROM_W_DISCOUNT, which links a sales promotion, by promsalesid, to a
 * total_line amount, a discount and a use status. The amount and the discount are both BigDecimal.
 * The key comes from RESA_PROM_W_DISCOUNT_seq when the row is persisted. getAllProperties lists
 * all five field names, with the key last.
 */
package com.meldavan.scm.retail.base.promsales.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;

import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * @ClassName: ProWholeDiscount
 */
@Entity
@Table(name = "RESA_PROM_W_DISCOUNT")
public class ProWholeDiscount extends EOTEntity {
	private static final long serialVersionUID = 1L;
	/**
	 * The generator attribute points at the SequenceGenerator on the next line. Its sequenceName
	 * is the database sequence that keys are drawn from.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "RESA_PROM_W_DISCOUNT_seq")
	@SequenceGenerator(name = "RESA_PROM_W_DISCOUNT_seq", sequenceName = "RESA_PROM_W_DISCOUNT_seq")
	private Long promwdiscountid;
	@Column(name = "PROMSALESID")
	private Long promsalesid;
	/**
	 * 凑单线
	 */
	@Column(name = "TOTAL_LINE")
	private BigDecimal total_line;
	/**
	 * 指定折扣
	 */
	@Column(name = "DISCOUNT")
	private BigDecimal discount;
	@Column(name = "USESTATUS")
	private Long usestatus;

	public Long getPromwdiscountid() {
		return promwdiscountid;
	}

	public void setPromwdiscountid(Long promwdiscountid) {
		this.promwdiscountid = promwdiscountid;
	}

	public ProWholeDiscount() {
	}

	/**
	 * The EOTDefObj argument is not read. This constructor sets eotstatus to EOTSTATUS_NULL, while
	 * the no-argument constructor does not call setEotstatus at all.
	 */
	public ProWholeDiscount(EOTDefObj eotDefObj) {
		setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	public Long getPromsalesid() {
		return promsalesid;
	}

	public void setPromsalesid(Long promsalesid) {
		this.promsalesid = promsalesid;
	}

	public BigDecimal getTotal_line() {
		return total_line;
	}

	public void setTotal_line(BigDecimal total_line) {
		this.total_line = total_line;
	}

	public BigDecimal getDiscount() {
		return discount;
	}

	public void setDiscount(BigDecimal discount) {
		this.discount = discount;
	}

	public Long getUsestatus() {
		return usestatus;
	}

	/**
	 * Overrides the EOTEntity setter, so code holding an EOTEntity reference writes into this
	 * class's usestatus field.
	 */
	@Override
	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}

	public int compareTo(Object o) {
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		return new String[] { "promsalesid", "total_line", "discount",
				"usestatus", "promwdiscountid" };
	}

	public String getDescription() {
		return null;
	}

}
