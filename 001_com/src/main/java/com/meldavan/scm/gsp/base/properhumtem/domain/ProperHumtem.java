/*
 * Persistent record of a low/high range pair and a dity low/high range pair for one sthouseid and
 * entryid, stored in table gsp_sthouse_proper_humtem under a sequence-generated key. The related
 * Entry and StSection objects sit next to the raw ids but are not persisted. getAllProperties
 * exposes the range columns together with nested paths into those two objects.
 */
package com.meldavan.scm.gsp.base.properhumtem.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.tr.base.storer.domain.StSection;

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

@Entity
@Table(name = "gsp_sthouse_proper_humtem")
public class ProperHumtem extends EOTEntity {
	private static final long serialVersionUID = 1L;

	/**
	 * The key is drawn from the database sequence gsp_sthouse_proper_humtem_seq through the named
	 * generator, so callers leave it null on new rows.
	 */
	@Id
	@GeneratedValue(strategy=GenerationType.AUTO,generator="gsp_sthouse_proper_humtem_seq")
	@SequenceGenerator(name="gsp_sthouse_proper_humtem_seq", sequenceName="gsp_sthouse_proper_humtem_seq")
	private Long seqid;

	@Column(name = "STHOUSEID")
	private Long sthouseid;

	@Column(name = "LOWRANGE")
	private BigDecimal lowrange;

	@Column(name = "HIGHRANGE")
	private BigDecimal highrange;

	@Column(name = "DITYLOWRANGE")
	private BigDecimal ditylowrange;

	@Column(name = "DITYHIGHRANGE")
	private BigDecimal dityhighrange;

  /**
   * This column holds the stored link to the entry; the entry field below names the same column
   * but is never written through JPA.
   */
  @Column(name = "ENTRYID")
  private Long entryid;

	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="entryid")
	@Transient
	private Entry entry;

	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="sthouseid")
	@Transient
	private StSection stSection;


	public Long getSeqid() {
		return seqid;
	}

	public void setSeqid(Long seqid) {
		this.seqid = seqid;
	}

	/**
	 * JPA needs this no-argument constructor to build instances when it loads rows.
	 */
	public ProperHumtem(){
		
	};

	public Long getSthouseid() {
		return sthouseid;
	}

	public void setSthouseid(Long sthouseid) {
		this.sthouseid = sthouseid;
	}
	
	/**
	 * The argument is not read; the only effect is to set the inherited status to EOTSTATUS_NULL.
	 */
	public ProperHumtem(EOTDefObj eotDefObj) {
		setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	public BigDecimal getLowrange() {
		return lowrange;
	}

	public void setLowrange(BigDecimal lowrange) {
		this.lowrange = lowrange;
	}

	public BigDecimal getHighrange() {
		return highrange;
	}

	public void setHighrange(BigDecimal highrange) {
		this.highrange = highrange;
	}

	public BigDecimal getDitylowrange() {
		return ditylowrange;
	}

	public void setDitylowrange(BigDecimal ditylowrange) {
		this.ditylowrange = ditylowrange;
	}

	public BigDecimal getDityhighrange() {
		return dityhighrange;
	}

	public void setDityhighrange(BigDecimal dityhighrange) {
		this.dityhighrange = dityhighrange;
	}


  public Long getEntryid() {
    return entryid;
  }

  public void setEntryid(Long entryid) {
    this.entryid = entryid;
  }

	public Entry getEntry() {
		return entry;
	}

	public void setEntry(Entry entry) {
		this.entry = entry;
	}

	public StSection getStSection() {
		return stSection;
	}

	public void setStSection(StSection stSection) {
		this.stSection = stSection;
	}

	/**
	 * Returns 0 for any argument, so every instance compares equal and a sort keeps the input
	 * order.
	 */
	public int compareTo(Object o)  {
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		// The two ids are listed only as nested paths (entry.entryid, stSection.sthouseid), so
		// reading those paths needs entry and stSection to be set.
		return new String[] {"seqid", "lowrange", "highrange", "ditylowrange", "dityhighrange", "entry.entryname", "entry.entryid", "stSection.sthouseid", "stSection.sthouseno", "stSection.sthousename"};
	}

    public String getDescription() {
        return null;
    }
}
