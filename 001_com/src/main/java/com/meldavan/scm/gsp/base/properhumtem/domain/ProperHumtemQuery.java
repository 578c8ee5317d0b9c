/*
 * Criteria holder for ProperHumtem searches, where each field is a HighQuery typed by the class of
 * the value it filters. The two ids use Long and the four range bounds use BigDecimal. Callers
 * read or replace the HighQuery objects through the accessors, and getAllProperties names the six
 * criteria in declaration order.
 */
package com.meldavan.scm.gsp.base.properhumtem.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;

public class ProperHumtemQuery  extends EOTEntity {
  private static final long serialVersionUID = 1L;

  /**
   * Every criterion is created when the object is built, so a getter returns null only after a
   * setter was passed null.
   */
  private HighQuery sthouseid = new HighQuery(Long.class);

   private HighQuery propertempraturelowrange = new HighQuery(BigDecimal.class);

   private HighQuery propertempraturehighrange = new HighQuery(BigDecimal.class);

   private HighQuery properhumiditylowrange = new HighQuery(BigDecimal.class);

   private HighQuery properhumidityhighrange = new HighQuery(BigDecimal.class);

  /**
   * This is the only criterion given a second argument, the nested path entry.entryid, which
   * matches the path listed by ProperHumtem.getAllProperties.
   */
  private HighQuery entryid = new HighQuery(Long.class,"entry.entryid");

  public HighQuery getSthouseid() {
    return sthouseid;
  }

  public void setSthouseid(HighQuery sthouseid) {
    this.sthouseid = sthouseid;
  }

  public HighQuery getPropertempraturelowrange() {
    return propertempraturelowrange;
  }

  public void setPropertempraturelowrange(HighQuery propertempraturelowrange) {
    this.propertempraturelowrange = propertempraturelowrange;
  }

  public HighQuery getPropertempraturehighrange() {
    return propertempraturehighrange;
  }

  public void setPropertempraturehighrange(HighQuery propertempraturehighrange) {
    this.propertempraturehighrange = propertempraturehighrange;
  }

  public HighQuery getProperhumiditylowrange() {
    return properhumiditylowrange;
  }

  public void setProperhumiditylowrange(HighQuery properhumiditylowrange) {
    this.properhumiditylowrange = properhumiditylowrange;
  }

  public HighQuery getProperhumidityhighrange() {
    return properhumidityhighrange;
  }

  public void setProperhumidityhighrange(HighQuery properhumidityhighrange) {
    this.properhumidityhighrange = properhumidityhighrange;
  }

  public HighQuery getEntryid() {
    return entryid;
  }

  public void setEntryid(HighQuery entryid) {
    this.entryid = entryid;
  }

  /**
   * Always 0, so all query objects compare equal.
   */
  public int compareTo(Object o)  {
    return 0;
  }

  @Override
  public String[] getAllProperties() {
    // These names are this class's own field names, not the entity's lowrange or highrange
    // properties.
    return new String[] {"sthouseid","propertempraturelowrange","propertempraturehighrange","properhumiditylowrange","properhumidityhighrange","entryid"};
  }

  public String getDescription() {
    return null;
  }
}
