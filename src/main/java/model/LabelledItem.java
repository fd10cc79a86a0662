/*
 * An EsimInstallResult subtype that adds a mutable text label.
 */
package model;

import results.EsimInstallResult;

public final class LabelledItem extends EsimInstallResult {
   public String label;
}
