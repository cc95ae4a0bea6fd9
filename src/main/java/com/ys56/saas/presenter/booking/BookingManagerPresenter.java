/*
 * Presenter for the booking manager screen; its only member is a constructor that hands the view
 * to BasePresenter.
 */
package com.ys56.saas.presenter.booking;

import com.ys56.saas.presenter.BasePresenter;
import com.ys56.saas.ui.booking.IBookingManagerActivity;

public class BookingManagerPresenter extends BasePresenter<IBookingManagerActivity> implements
        IBookingManagerPresenter {
    public BookingManagerPresenter(IBookingManagerActivity view) {
        super(view);
    }
}
