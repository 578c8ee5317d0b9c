/*
 * Maps one resa_prom_limitcard row, which ties a member card type to a promotion header through
 * the plain Long ids cardtypeid and promsalesid, plus usestatus. The database sequence of the same
 * name fills seqid on first persist. A MemberCardType object sits beside cardtypeid but is not
 * persisted, and getAllProperties returns a fixed list of property paths, some of which read
 * through that object.
 */
package com.meldavan.scm.retail.base.promsales.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.retail.base.memberCardType.domain.MemberCardType;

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
@Table(name = "resa_prom_limitcard")
public class PromLimitCard extends EOTEntity {
	private static final long serialVersionUID = 1L;

	/**
	 * AUTO with a named generator makes the provider take seqid from resa_prom_limitcard_seq at
	 * first persist, so a new instance holds null until then.
	 */
	@Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "resa_prom_limitcard_seq")
    @SequenceGenerator(name = "resa_prom_limitcard_seq", sequenceName = "resa_prom_limitcard_seq")
	private Long seqid;

	public Long getSeqid() {
		return seqid;
	}

	public void setSeqid(Long seqid) {
		this.seqid = seqid;
	}

	public PromLimitCard() {
		super();
	}

    /**
     * Unlike the no-argument constructor, this one also sets the entity status to
     * EOTConstant.EOTSTATUS_NULL right after super().
     */
    public PromLimitCard(EOTDefObj eotDefObj) {
        super();
        this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
    }

	@Column(name = "CARDTYPEID")
    private Long cardtypeid; // 卡类型ID
    
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "CARDTYPEID", referencedColumnName = "INSCARDTYPEID")
    private MemberCardType memberCardType;
    
    @Column(name = "USESTATUS")
    private Long usestatus;  // 状态

    @Column(name = "PROMSALESID")
    private Long promsalesid;  // 头表ID

    /**
     * @return the cardtypeid
     */
    public Long getCardtypeid() {
        return cardtypeid;
    }

    /**
     * @param cardtypeid the cardtypeid to set
     */
    public void setCardtypeid(Long cardtypeid) {
        // Leaves memberCardType as it was, so memberCardType.inscardtypeid can differ from
        // cardtypeid until both setters are called.
        this.cardtypeid = cardtypeid;
    }

    /**
     * @return the usestatus
     */
    public Long getUsestatus() {
        return usestatus;
    }

    /**
     * @param usestatus the usestatus to set
     */
    @Override
    public void setUsestatus(Long usestatus) {
        this.usestatus = usestatus;
    }

    /**
     * @return the promsalesid
     */
    public Long getPromsalesid() {
        return promsalesid;
    }

    /**
     * @param promsalesid the promsalesid to set
     */
    public void setPromsalesid(Long promsalesid) {
        this.promsalesid = promsalesid;
    }

    public int compareTo(Object o) {
        return 0;
    }

	public MemberCardType getMemberCardType() {
		return memberCardType;
	}

	public void setMemberCardType(MemberCardType memberCardType) {
		this.memberCardType = memberCardType;
	}

	public String getDescription() {
		return null;
	}

	@Override
	public String[] getAllProperties() {
		// cardtypeid itself is not listed; the card type is exposed as
		// memberCardType.inscardtypeid, the column its join names, with cardopcode and
		// cardtypename beside it, and seqid comes last.
		return new String[]{"memberCardType.cardopcode",
				"memberCardType.cardtypename",
				"memberCardType.inscardtypeid",
				"usestatus",
				"promsalesid","seqid"};
	}
}
