package com.valteria.apis.flight.bookreview.daos;

public class BookReviewStatus {
}
