/*
 * Maps the geo_region table, the geo level with no parent column.
 */
package com.cydalix.common.po.geo;

import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "geo_region")
public class RegionPo extends AbstractGeoPo {
}
