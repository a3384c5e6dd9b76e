/*
 * Train subtype that adds nothing to the shared transportation breakdown model.
 */
package com.valteria.android.presentation.model.bottomsheet

class TrainPriceBreakDownPageModelView : TransportationPriceBreakdownPageModelView()
