/*
 * RfEquipment subclass with no members of its own that adds only the NoRuleEntity interface, so it
 * keeps every field, mapping and method of RfEquipment.
 */
package com.meldavan.scm.wms.base.rf.equipment.domain;

import com.meldavan.platform.base.NoRuleEntity;

public class RfEquipmentSearch extends RfEquipment implements  NoRuleEntity{

}
