// Stand-in for com.viterbi.common (not served by any registry here): presenter marker.
package com.viterbi.common.base;

public interface BasePresenter {
}
