/*
 * Maps one row of the insiprom_Festivals table: a generated key, a code, a name, a month, a day
 * and a count of days. The key is drawn from the insiprom_Festivals_seq sequence when the entity
 * is persisted. The other five fields map to the columns named in their @Column annotations.
 * getAllProperties lists all six field names, with the key last.
 */
package com.meldavan.scm.retail.base.promfestivals.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/** 
 * @ClassName: PromFestivals 
 * @Description: 节日档案
 */
@Entity
@Table(name = "insiprom_Festivals")
public class PromFestivals extends EOTEntity {

	private static final long serialVersionUID = 1L;
	/**
	 * The generator attribute names the SequenceGenerator declared on the next line, which reads
	 * keys from the database sequence of the same name.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "insiprom_Festivals_seq")
	@SequenceGenerator(name = "insiprom_Festivals_seq", sequenceName = "insiprom_Festivals_seq")
	private Long festival_id;// 节日id
	
	public Long getFestival_id() {
		return festival_id;
	}

	public void setFestival_id(Long festival_id) {
		this.festival_id = festival_id;
	}

	@Column(name = "FESTIVAL_OPCODE")
	private String festival_opcode;// 节日编号
	@Column(name = "FESTIVAL_NAME")
	private String festival_name;// 节日名称
	@Column(name = "SMONTH")
	private Long smonth;// 公历月份
	@Column(name = "SDAY")
	private Long sday;// 公历日
	@Column(name = "DAYS")
	private Long days;// 持续天数

	public PromFestivals() {
	}

	/**
	 * The EOTDefObj argument is not read. This constructor only sets eotstatus to EOTSTATUS_NULL,
	 * a call the no-argument constructor does not make.
	 */
	public PromFestivals(EOTDefObj eotDefObj) {
		setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	
	public String getFestival_opcode() {
		return festival_opcode;
	}

	public void setFestival_opcode(String festival_opcode) {
		this.festival_opcode = festival_opcode;
	}

	public String getFestival_name() {
		return festival_name;
	}

	public void setFestival_name(String festival_name) {
		this.festival_name = festival_name;
	}

	public Long getSmonth() {
		return smonth;
	}

	public void setSmonth(Long smonth) {
		this.smonth = smonth;
	}

	public Long getSday() {
		return sday;
	}

	public void setSday(Long sday) {
		this.sday = sday;
	}

	public Long getDays() {
		return days;
	}

	public void setDays(Long days) {
		this.days = days;
	}

	public int compareTo(Object o) {
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		return new String[] { "festival_opcode", "festival_name", "smonth","sday", "days","festival_id" };
	}

	public String getDescription() {
		return null;
	}

	
	
	

}
