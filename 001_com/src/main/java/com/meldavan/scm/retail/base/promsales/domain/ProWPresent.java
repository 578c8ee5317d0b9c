/*
 * Maps one row of RESA_PROM_W_PRESENT, which ties a sales promotion, by promsalesid, to a
 * total_line amount, a present goods id, its quantity and a use status. presentid stores the goods
 * key as a plain number. present holds a Goods object that is not persisted and is filled through
 * setPresent. getAllProperties exposes the goods details as dotted paths through present, so those
 * entries read from the Goods object rather than from presentid.
 */
package com.meldavan.scm.retail.base.promsales.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.goods.domain.Goods;

import java.math.BigDecimal;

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
 * @ClassName: ProWPresent
 */
@Entity
@Table(name = "RESA_PROM_W_PRESENT")
public class ProWPresent extends EOTEntity {
	private static final long serialVersionUID = 1L;
	/**
	 * The generator attribute names the SequenceGenerator declared beside it, which draws keys
	 * from the database sequence RESA_PROM_W_PRESENT_seq.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "RESA_PROM_W_PRESENT_seq")
	@SequenceGenerator(name = "RESA_PROM_W_PRESENT_seq", sequenceName = "RESA_PROM_W_PRESENT_seq")
	private Long promwpresentid;
	@Column(name = "PROMSALESID")
	private Long promsalesid;   // 销售方案ID

	@Column(name = "TOTAL_LINE")
	private BigDecimal total_line; // 凑单线
	/**
	 * 赠品
	 */
	@Column(name = "PRESENTID")
	private Long presentid;		   //赠送商品ID
	/**
	 * 赠品数量
	 */
	@Column(name = "PRESENTQTY")
	private Long presentqty;	   //赠送商品数量
	@Column(name = "USESTATUS")
	private Long usestatus;
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "PRESENTID")
	private Goods present;

	public Long getPromwpresentid() {
		return promwpresentid;
	}

	public void setPromwpresentid(Long promwpresentid) {
		this.promwpresentid = promwpresentid;
	}

	public ProWPresent() {
	}

	/**
	 * The EOTDefObj argument is not read. The constructor only sets eotstatus, to EOTSTATUS_NULL.
	 */
	public ProWPresent(EOTDefObj eotDefObj) {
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

	public Long getPresentid() {
		return presentid;
	}

	public void setPresentid(Long presentid) {
		this.presentid = presentid;
	}

	public Long getPresentqty() {
		return presentqty;
	}

	public void setPresentqty(Long presentqty) {
		this.presentqty = presentqty;
	}

	public Long getUsestatus() {
		return usestatus;
	}

	/**
	 * Overrides a setUsestatus(Long) declared in EOTEntity and stores the value in this class's
	 * own usestatus field, which maps to the USESTATUS column.
	 */
	@Override
	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}

	public Goods getPresent() {
		return present;
	}

	public void setPresent(Goods present) {
		this.present = present;
	}

	public int compareTo(Object o) {
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		return new String[] { "promsalesid", "total_line",
				"present.currencyname", "present.goodsid",
				"present.goodsname", "present.opcode", "present.prodarea",
				"present.goodstype", "present.goodsunit",
				"present.factory.factoryname", "presentqty", "usestatus","promwpresentid" };
	}

	public String getDescription() {
		return null;
	}

}
