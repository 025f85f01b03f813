package com.dallelia.egyguide.domain;

public final class R {
    private R() {}
}
